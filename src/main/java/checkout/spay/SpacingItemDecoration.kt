/*
 * Adds a fixed right offset to every list item except the last.
 */
package checkout.spay

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
        private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) = parent.adapter?.let { adapter ->
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION (-1) also gets 0. For example, with 3 items, positions 0 and 1 get the
        // spacing and position 2 gets 0.
        outRect.right = if (position == -1 || position == adapter.itemCount - 1) 0 else spacing
    } ?: Unit
}
