// Stand-in for an R8-merged SDK step class chosen by kind (auth.qrAuth.success.impl.a_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.auth.qrAuth.success.impl

/** The initial step of a feature, chosen by [kind]; the SDK's steps can't be had. */
@Suppress("ClassName")
class a_2(val kind: Int)
