// Stand-in for the bank pay SDK's card-logo view (spay.sdk.view), which can't be had: an empty frame.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CardLogoCompositeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
