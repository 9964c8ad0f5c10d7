/*
 * Item decoration that pads every RecyclerView item by fixed pixel amounts: horizontalSpacing on
 * the left and right, and verticalSpacing on the top and bottom.
 */
package com.quarorio.cards.presentation.recyclerviews.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RoundItemDecoration(val horizontalSpacing: Int, val verticalSpacing: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Offsets apply to each item separately, so neighbours are spaced by double the value: a
        // verticalSpacing of 8 leaves a 16-pixel gap between two rows.
        with(outRect) {
            top = verticalSpacing
            bottom = verticalSpacing
            right = horizontalSpacing
            left = horizontalSpacing
        }
    }
}
