// Stand-in for the payment SDK's option list loading event (paymentOptionList.d_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("EnumEntryName")
enum class d_2 : k_2 { a }
