// Stand-in for the image loader's per-view request manager (s.g_2), which the served coil jar keeps
// internal: what a view's request manager is asked when a new request starts for that view. The
// loader's own bookkeeping can't be reached, so the stand-in keeps none.
package s

import android.view.View

class g_2 private constructor() {
    fun b() = Unit

    companion object {
        private val manager = g_2()

        @JvmStatic
        fun c(view: View): g_2 = manager
    }
}
