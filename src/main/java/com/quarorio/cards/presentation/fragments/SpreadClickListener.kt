/*
 * Handles a click on a spread view by having the fragment's virtualSpread animate a zoom from that
 * view into cardImageView inside constraintLayout, for the position given at construction.
 */
package com.quarorio.cards.presentation.fragments

import android.view.View
import com.quarorio.cards.presentation.core.ZoomCard

class SpreadClickListener(private val fragment: VirtualSchemaFragment, private val position: Int, private val mode: Int) :

    View.OnClickListener {
    override fun onClick(v: View) {
        return when(mode) {
            0 -> fragment.virtualSpread.animateZoomFromView(fragment.constraintLayout, fragment.cardImageView, v, position)
            else -> fragment.virtualSpread.animateZoomFromView(fragment.constraintLayout, fragment.cardImageView, v, position)
        }
    }
}
