// Stand-in for the payment SDK's payment form's plain effects (contract.M_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.contract

@Suppress("EnumEntryName")
enum class M_2 : Q { a, b, c }
