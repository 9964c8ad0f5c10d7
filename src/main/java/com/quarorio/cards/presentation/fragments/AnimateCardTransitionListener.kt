/*
 * Listener for the second card-move transition started in animateCard. When the motion begins, the
 * real card view plays cardEndAnimation. When it completes, the card plays cardStartAnimation, the
 * mock copy is made transparent, and showSchema puts cardImageName on affirmationCard.
 */
package com.quarorio.cards.presentation.fragments

import androidx.constraintlayout.motion.widget.TransitionAdapter
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout

class AnimateCardTransitionListener(
    private val cardView: ImageView,
    private val cardEndAnimation: Animation,
    private val cardStartAnimation: Animation,
    private val fragment: AffirmationFragment,
    private val cardViewNameAndImageName: HashMap<String,String>,
    private val cardImageName: String
) : TransitionAdapter() {
    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        cardView.startAnimation(cardStartAnimation)
        // The mock is hidden only after the motion ends, so it stays visible for the whole
        // transition.
        fragment.mockImageView.alpha = 0f
        fragment.showSchema(schema = cardImageName, params = cardViewNameAndImageName)
    }

    override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
        cardView.startAnimation(cardEndAnimation)
    }
}
