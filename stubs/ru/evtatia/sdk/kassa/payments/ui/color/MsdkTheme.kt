// Stand-in for the payment SDK's theme lookup (ru.evtatia.sdk.kassa.payments.ui.color), which can't be
// had: the SDK's theme colours can't be had, so there is none.
package ru.evtatia.sdk.kassa.payments.ui.color

fun getMSDKTheme(): Any? = null
