/*
 * Resets state after an abstract card's zoom-out animation finishes or is cancelled. It shows the
 * thumbnail again, hides the enlarged image and clears the card's animator, so a later cancel call
 * on it does nothing.
 */
package com.quarorio.cards.presentation.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

/**
 * Both callbacks do the same cleanup, so the thumbnail is never left hidden however the animation
 * stops.
 */
class AbstractDismissLargeImageListener(
    val view: View,
    val image: ImageView,
    val abstractZoomCard: ZoomCard.Abstract
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        view.alpha = 1f
        image.visibility = View.GONE
        abstractZoomCard.animator = null
    }

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 1f
        image.visibility = View.GONE
        abstractZoomCard.animator = null
    }
}
