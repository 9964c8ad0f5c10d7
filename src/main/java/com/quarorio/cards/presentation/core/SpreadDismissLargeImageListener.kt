/*
 * Cleans up after a spread card's zoom-out animation ends or is cancelled. It shows the thumbnail
 * again, hides the enlarged image, resets its alpha to 1 so it is opaque the next time it is
 * shown, and clears the card's animator.
 */
package com.quarorio.cards.presentation.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class SpreadDismissLargeImageListener(
    val view: View,
    val image: ImageView,
    val abstractZoomCard: ZoomCard.Spread
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        view.alpha = 1f
        image.visibility = View.GONE
        image.alpha = 1f
        abstractZoomCard.animator = null
    }

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 1f
        image.visibility = View.GONE
        image.alpha = 1f
        abstractZoomCard.animator = null
    }
}
