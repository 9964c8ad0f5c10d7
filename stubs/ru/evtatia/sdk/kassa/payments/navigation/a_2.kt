// Stand-in for the payment SDK's router (navigation.a_2), which can't be had: it keeps the last screen
// it is asked for.
package ru.evtatia.sdk.kassa.payments.navigation

class a_2 {
    var screen: Any? = null
        private set

    fun a(screen: Any) {
        this.screen = screen
    }
}
