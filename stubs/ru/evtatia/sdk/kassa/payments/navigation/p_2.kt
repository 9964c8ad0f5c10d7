// Stand-in for the payment SDK's close screen (navigation.p_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.navigation

class p_2 {
    companion object {
        @JvmField
        val b = p_2()
    }
}
