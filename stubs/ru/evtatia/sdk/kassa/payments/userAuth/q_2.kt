// Stand-in for the payment SDK's plain sign-in effects (userAuth.q_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.userAuth

@Suppress("EnumEntryName")
enum class q_2 : r_2 { a, b, c }
