// Stand-in for the payment SDK's encrypter (R8-named secure.d_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.secure

/** Encrypts with the key and IV it is given, in [mode]. */
@Suppress("ClassName")
class d_2(val mode: Int, val key: Any?, val iv: Any?)
