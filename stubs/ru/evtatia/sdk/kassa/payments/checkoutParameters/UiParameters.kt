// Stand-in for the payment SDK's UI parameters (checkoutParameters.UiParameters), which can't be
// had: a type only.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

class UiParameters
