// Stand-in for the payment SDK's dialog top bar (ru.evtatia.sdk.kassa.payments.ui), which can't be had:
// a bar holding the merchant logo.
package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class DialogTopBar(context: Context) : FrameLayout(context) {
    val logo = ImageView(context).also { addView(it) }

    fun setLogoVisible(visible: Boolean) {
        logo.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
