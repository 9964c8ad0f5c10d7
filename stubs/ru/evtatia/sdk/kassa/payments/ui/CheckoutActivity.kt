/*
 * Stand-in for the payment SDK's payment screens (the SDK and its payment service can't be had).
 * Billing is not rebuilt: this plain screen says that paying is not available and always answers
 * RESULT_CANCELED, with no payment token, however it is left.
 */
package ru.evtatia.sdk.kassa.payments.ui

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class CheckoutActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        val message = TextView(this).apply {
            text = listOfNotNull(intent.getStringExtra(EXTRA_TITLE), "Payment is not available.")
                .joinToString("\n")
            gravity = Gravity.CENTER
        }
        val close = Button(this).apply {
            text = getString(android.R.string.cancel)
            setOnClickListener { finish() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(message)
            addView(close)
        })
    }

    companion object {
        const val EXTRA_TITLE = "ru.evtatia.sdk.kassa.payments.ui.TITLE"
    }
}
