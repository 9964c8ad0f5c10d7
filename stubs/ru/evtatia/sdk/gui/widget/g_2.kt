// Stand-in for the UI kit's click handler of the payment form's text input (the kit can't be had):
// the payment form is billing, not rebuilt, so the click changes nothing.
package ru.evtatia.sdk.gui.widget

import ru.evtatia.sdk.kassa.payments.ui.CheckoutTextInputView

object g_2 {
    @JvmStatic
    fun c(input: CheckoutTextInputView) = Unit
}
