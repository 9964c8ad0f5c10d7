// Stand-in for the payment SDK's key source (R8-named di.module.d_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.di.module

import ru.evtatia.sdk.kassa.payments.secure.a_2

/** Gives the key from [keyStorage], for the encrypter (kind 0) or the decrypter (kind 1). */
@Suppress("ClassName")
class d_2(val keyStorage: a_2, val kind: Int)
