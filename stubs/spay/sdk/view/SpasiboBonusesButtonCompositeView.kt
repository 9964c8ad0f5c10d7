// Stand-in for the bank pay SDK's bonuses button (spay.sdk.view), which can't be had: an empty
// frame; its click runs the callback it was given.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class SpasiboBonusesButtonCompositeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun a(onClick: () -> Any?, clicked: View) {
            onClick()
        }
    }
}
