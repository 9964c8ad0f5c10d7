/*
 * Middle step of a card flip, attached to the shrink animator from flipCard. At start it plays the
 * flip sound unless it is already playing. At end, with the card at zero width, it loads the
 * drawable named by entry.value into the card view with 24 px rounded corners. It then starts the
 * grow animator after a 250 ms delay, so the new face appears as the card widens.
 */
package com.quarorio.cards.presentation.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class FlipLoadListener(
    private val fragment: AffirmationFragment,
    private val entry: Map.Entry<String, String>,
    private val view: View,
    private val cardViewId: Int,
    private val animator: ObjectAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator){
        super.onAnimationStart(animation)
        if (!fragment.mediaPlayer.isPlaying) {
            fragment.mediaPlayer.start()
        }
    }

    override fun onAnimationEnd(animation: Animator){
        super.onAnimationEnd(animation)
        val context = fragment.context
        // If the fragment is detached, neither the load nor the grow runs, and the card stays at
        // scaleX 0.
        if (context != null) {
            Glide
                .with(fragment)
                .load(
                    fragment.requireContext().resources.getIdentifier(
                        entry.value, "drawable", fragment.requireContext().packageName
                    )
                )
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(24)
                    )
                )
                .into(view.findViewById<ImageView>(cardViewId))
            animator.startDelay = 250
            animator.start()
        }
    }
}
