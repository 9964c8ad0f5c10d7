// Stand-in for the payment SDK's IV source (R8-named di.module.e_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.di.module

import ru.evtatia.sdk.kassa.payments.secure.f_2

/** Gives the IV from [ivStorage], for the encrypter (kind 0) or the decrypter (kind 1). */
@Suppress("ClassName")
class e_2(val ivStorage: f_2, val kind: Int)
