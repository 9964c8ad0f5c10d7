// Stand-in for the payment SDK's confirmation screen (navigation.t_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.navigation

class t_2(@JvmField val a: Any?)
