// Stand-in for the payment SDK's decrypter (R8-named secure.e_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.secure

/** Decrypts with the key and IV it is given, in [mode]. */
@Suppress("ClassName")
class e_2(val mode: Int, val key: Any?, val iv: Any?)
