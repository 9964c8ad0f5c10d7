// Stand-in for the payment SDK's loading screen (navigation.g_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.navigation

class g_2 {
    companion object {
        @JvmField
        val b = g_2()
    }
}
