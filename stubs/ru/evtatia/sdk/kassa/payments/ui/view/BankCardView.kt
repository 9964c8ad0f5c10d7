// Stand-in for the payment SDK's bank card form (the SDK can't be had): an empty frame. The card
// form is billing, not rebuilt, so its clicks (scan, field actions) change nothing.
package ru.evtatia.sdk.kassa.payments.ui.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A field of the card form. */
class a_2

class BankCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun d(card: BankCardView, clicked: View) = Unit

        @JvmStatic
        fun q(card: BankCardView, scan: Intent, clicked: View) = Unit

        @JvmStatic
        fun e(card: BankCardView, field: a_2, clicked: View) = Unit
    }
}
