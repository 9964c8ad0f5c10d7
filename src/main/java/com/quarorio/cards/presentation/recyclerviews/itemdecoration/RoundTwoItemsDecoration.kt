/*
 * Item decoration that clears the offsets RecyclerView would otherwise reserve around each item,
 * so that items sit directly against each other.
 */
package com.quarorio.cards.presentation.recyclerviews.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RoundTwoItemsDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call fills outRect with its default offsets first; the assignments below then
        // overwrite them.
        super.getItemOffsets(outRect, view, parent, state)

        // Top and bottom are zeroed for every item, whatever its adapter position.
        with(outRect) {
            bottom = 0
            top = 0
        }

        if (parent.getChildAdapterPosition(view) != 0 && parent.getChildAdapterPosition(view) % 2 != 0) {
            with(outRect) {
                left = 0
                right = 0
            }
        } else {
            with(outRect) {
                left = 0
                right = 0
            }
        }
    }
}
