// Stand-in for the payment SDK's mock payment option list repository (R8-named paymentOptionList.T), which can't be had.
// Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
class T(val linkedCardsCount: Int, val fee: ru.evtatia.sdk.kassa.payments.model.Z_2, val customerId: String?)
