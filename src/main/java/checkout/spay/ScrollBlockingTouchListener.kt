/*
 * RecyclerView touch listener that intercepts touch events while the list is being dragged,
 * whatever the mode value.
 */
package checkout.spay

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class ScrollBlockingTouchListener(@JvmField val mode: Int) : RecyclerView.SimpleOnItemTouchListener() {
    /**
     * Returning true while dragging hands the rest of the gesture to this listener instead of the
     * child items.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return when (mode) {
            0 -> rv.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING
            else -> rv.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING
        }
    }
}
