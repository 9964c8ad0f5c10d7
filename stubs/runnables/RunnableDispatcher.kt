// Stand-in for the bank pay SDK's merged runnable, which can't be had. Only kind 14, which
// app/constants/CallbackDispatcher.kt posts: it shows the soft keyboard for the focused view of the OTP view.
package runnables

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class RunnableDispatcher(private val kind: Int, private val owner: Any?, private val target: Any?) : Runnable {
    override fun run() {
        if (kind == 14) {
            val view = target as View
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
    }
}
