/*
 * Attached by VirtualSpread.animateZoomFromView to the shrink-back animation started when the
 * enlarged image is clicked. On end or cancel it shows the thumbnail again, hides the enlarged
 * image with its alpha reset to 1, and clears the card's animator.
 */
package com.quarorio.cards.presentation.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class VirtualSpreadDismissLargeImageListener(
    val view: View,
    val image: ImageView,
    val abstractZoomCard: ZoomCard.VirtualSpread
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
