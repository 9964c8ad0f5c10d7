/*
 * Reacts to text edits on several input views, choosing its behaviour by an integer mode fixed at
 * construction. Mode 1 acts in onTextChanged: it pushes OTP input into its view and sends input
 * and completion events to the fragment's view model. Modes 0, 2 and 3 act in afterTextChanged.
 * Any other mode, including the 4 picked by the no-argument constructor, reformats the field as an
 * expiry date.
 */
package checkout.spay

import android.text.Editable
import android.text.TextWatcher

import ru.evtatia.sdk.kassa.payments.contract.l_2
import ru.evtatia.sdk.kassa.payments.ui.CheckoutTextInputView

import spay.sdk.view.PhoneNumberCompositeView
import spay.sdk.view.otpTextView.SpayOtpTextView

// One watcher for several fields; mode selects the field it serves and target holds its view or state.
class MultiModeTextWatcher : TextWatcher {
    companion object {
        @JvmStatic
        fun formatExpiry(outClean: String): String {
            return if (outClean.length > 2)
                outClean.substring(0, 2) + "/" + outClean.substring(2, outClean.length)
            else
                outClean
        }
    }

    @JvmField
    val mode: Int
    @JvmField
    var target: Any? = null

    /**
     * Mode 4 reaches the else branch of afterTextChanged, the expiry formatter, with target
     * starting as null.
     */
    constructor() {
        this.mode = 4
    }

    /**
     * target must match mode: 0 needs a PhoneNumberCompositeView, 1 a SpayOtpTextView, 2 a
     * CheckoutTextInputView, 3 an l_2, and any other mode a String?. A wrong pairing throws
     * ClassCastException on the first edit.
     */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        when (mode) {
            1 -> {
                val spayOtp = target as SpayOtpTextView
                val text = s!!
                // When an edit removes more characters than it adds, as a deletion does, the hint
                // resource is set instead of updating the OTP.
                if (before > count) {
                    spayOtp.b?.setText(R.string.spay_otp_hint)
                } else {
                    spayOtp.setOTP(text)
                    SpayOtpTextView.a(spayOtp, text.length)
                }
                val mListener = spayOtp.spayOtpListener
                // Events go out only when a listener is attached, and that listener must be an
                // OtpFragmentListener or the cast throws.
                if (mListener != null) {
                    val code = text.toString()
                    val fragment = (mListener as OtpFragmentListener).fragment
                    (fragment.requireViewModel() as EventViewModel).onEvent(OtpInputEvent(code))
                    // Every change sends the partial code as an input event. When the length
                    // equals spayOtp.f, a completion event follows in the same call.
                    if (text.length == spayOtp.f) {
                        val otp = text.toString()
                        (fragment.requireViewModel() as EventViewModel).onEvent(OtpCompleteEvent(otp))
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

        when (mode) {

            0 -> {
                val pNum = target as PhoneNumberCompositeView
                // pNum.b is true while setText runs, so any nested afterTextChanged call triggered
                // by it skips this block and formatting is applied once per edit.
                if (!pNum.b && s != null) {
                    pNum.b = true
                    val old = s.toString()
                    val sub = PhoneNumberCompositeView.a(old)
                    pNum.setText(sub)
                    // Puts the cursor at the end of the rewritten text.
                    pNum.setSelection(sub.length)
                    pNum.b = false
                }
            }
            1 -> {

            }
            2 -> (target as CheckoutTextInputView).displayAppropriateAction()
            3 -> {
                val editable = s!!
                val holder = target as l_2
                // Clears any earlier error and hint before the text is checked again.
                holder.Y0().l.error = ""
                holder.Y0().l.hint = ""

                // The enabled state of k follows the check's result on the whole current text.
                holder.Y0().k.isEnabled = ru.evtatia.sdk.kassa.payments.extensions.b.a.c(editable.toString())
            }
            else -> {
                // Keeps only the digits and formats them as an MM/YY expiry date
                val current = s!!.toString()
                // Each pass stores the text it saw in target. Because replace below re-enters this
                // method, re-entry stops once a pass sees the text it last stored. For example,
                // "122" becomes "12/2", which formats to itself on the next pass and then matches
                // target.
                if (current != target as String?) {
                    target = current
                    val sb = StringBuilder()
                    for (c in current) {
                        if (c.isDigit()) sb.append(c.toString())
                    }
                    var cleanC = sb.toString()
                    val length = cleanC.length
                    var formatted = ""
                    if (length > 0) {
                        val char1 = cleanC[0]
                        // With a leading 0, a second 0 is cut back to "0", dropping any later
                        // digits: "005" becomes "0", while "0512" becomes "05/12".
                        if (char1 == '0') {
                            if (length > 1 && cleanC[1] == '0') {
                                cleanC = cleanC.substring(0, 1)
                            }
                            formatted = formatExpiry(cleanC)
                        } else if (char1 != '1') {
                            if (length == 1) {
                                formatted = "0" + cleanC
                            }
                        } else if (length > 1) {
                            formatted = when (cleanC[1]) {
                                '0', '1', '2' -> formatExpiry(cleanC)
                                else -> cleanC.substring(0, 1)
                            }
                        } else {
                            formatted = cleanC
                        }
                    } else {
                        formatted = cleanC
                    }
                    // Rewrites the whole content, which calls this watcher again.
                    s.replace(0, s.length, formatted)
                }
            }
        }

    }
}
