// Stand-in for the bank pay SDK's pay button (spay.sdk.view), which can't be had: an empty frame
// whose click starts no payment, as billing is not rebuilt.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class SPayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        /** The button's click: no payment to start. */
        @JvmStatic
        fun a(button: SPayButton, clicked: View) = Unit
    }
}
