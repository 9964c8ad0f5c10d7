// Stand-in for the bank pay SDK's phone-number input view (spay.sdk.view), which can't be had: a
// plain text field that keeps the pay strategy it is given.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import spay.sdk.domain.model.PayStrategy

class PhoneNumberCompositeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    var payStrategy: PayStrategy? = null
        private set

    fun appendText(value: CharSequence) {
        append(value)
    }

    fun setPayStrategy(payStrategy: PayStrategy?) {
        this.payStrategy = payStrategy
    }
}
