// Stand-in for the payment SDK's fee of a payment option (R8-named model.Z_2), which can't be had.
// Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.model

@Suppress("ClassName")
class Z_2(val serviceFee: ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount?)
