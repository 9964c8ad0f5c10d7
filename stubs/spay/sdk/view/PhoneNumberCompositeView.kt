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

    /** Set while the number is being rewritten, so the watcher does not run again. */
    @JvmField
    var b: Boolean = false

    companion object {
        /** The number as typed, keeping only its digits and a leading plus. */
        @JvmStatic
        fun a(raw: String): String = raw.filterIndexed { i, c -> c.isDigit() || (c == '+' && i == 0) }
    }

    fun appendText(value: CharSequence) {
        append(value)
    }

    fun setPayStrategy(payStrategy: PayStrategy?) {
        this.payStrategy = payStrategy
    }
}
