// Stand-in for the payment SDK's error screen with its text (navigation.l_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.navigation

class l_2(@JvmField val a: String)
