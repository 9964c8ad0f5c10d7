// Stand-in for the bank pay SDK's OTP input view (spay.sdk.view.otpTextView), which can't be had:
// a text field for a code of f digits, with a hint line b under it and the OTP screen's listener.
// Its members keep the names the SDK's compiled code calls them by.
package spay.sdk.view.otpTextView

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class SpayOtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    /** The hint line under the cells; none until the screen sets it. */
    @JvmField
    var b: TextView? = null

    /** The length of the code. */
    @JvmField
    var f: Int = 6

    /** Told of every edit of the code. */
    var spayOtpListener: Any? = null

    /** The code shown in the cells. */
    var otp: CharSequence = ""
        private set

    /** Number of cells filled. */
    var filledCells: Int = 0
        private set

    /** The view that takes focus for the code: the field itself. */
    val focusView: android.view.View? get() = this

    fun setOTP(code: CharSequence) {
        otp = code
    }

    companion object {
        /** Refreshes the cells for a code of the given length. */
        @JvmStatic
        fun a(view: SpayOtpTextView, length: Int) {
            view.filledCells = length.coerceAtMost(view.f)
        }
    }
}
