// Stand-in for the payment SDK's sign-in results (navigation.f_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.navigation

enum class f_2 { SUCCESS, CANCEL }
