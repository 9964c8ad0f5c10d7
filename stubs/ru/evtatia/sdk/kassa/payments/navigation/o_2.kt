// Stand-in for the payment SDK's screen for a payment option (navigation.o_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.navigation

class o_2(@JvmField val a: Any?)
