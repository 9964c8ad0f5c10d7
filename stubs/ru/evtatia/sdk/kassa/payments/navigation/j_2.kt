// Stand-in for the payment SDK's screen of the given kind (navigation.j_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.navigation

class j_2(@JvmField val a: Int)
