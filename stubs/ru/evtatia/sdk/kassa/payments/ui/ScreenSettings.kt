// Stand-in for the payment SDK's screen settings (ru.evtatia.sdk.kassa.payments.ui), which can't be
// had: whether the merchant logo is shown.
package ru.evtatia.sdk.kassa.payments.ui

class ScreenSettings(val showLogo: Boolean)
