// A stand-in for the bank pay SDK's bonus summary view (spay.sdk.view), which can't be had: an
// empty frame the bonus screen's layout holds.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SpayBonusOverallCompositeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
