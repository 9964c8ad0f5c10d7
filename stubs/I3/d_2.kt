// Stand-in for the bank pay SDK's logger (I3.d_2), which can't be had: writes to the system log.
package I3

import android.util.Log

class d_2 private constructor() {
    fun k(message: String) {
        Log.w(TAG, message)
    }

    fun b(message: String) {
        Log.e(TAG, message)
    }

    companion object {
        private const val TAG = "SPay"

        @JvmField
        val a = d_2()
    }
}
