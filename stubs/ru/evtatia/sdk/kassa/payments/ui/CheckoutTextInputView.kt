// Stand-in for the payment SDK's text input of its payment form (the SDK can't be had): an empty
// frame.
package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CheckoutTextInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** Shows the action that fits the current text; the empty frame has none to show. */
    fun displayAppropriateAction() = Unit
}
