// Stand-in for the payment SDK's unbind screen (navigation.s_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.navigation

class s_2(@JvmField val a: Any?)
