// Stand-in for the payment SDK's payment screen (navigation.e_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.navigation

class e_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
