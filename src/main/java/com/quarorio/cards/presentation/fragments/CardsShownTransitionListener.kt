/*
 * Plays the shuffle sound while a MotionLayout transition runs. When the transition ends, it stops
 * the sound, shows the card list and heading, and makes the animating layout invisible.
 * cardsShuffleSound must be assigned before the transition starts, since start() reads the
 * lateinit field.
 */
package com.quarorio.cards.presentation.fragments

import androidx.constraintlayout.motion.widget.TransitionAdapter
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

class CardsShownTransitionListener(
    private val fragment: AffirmationFragment
) : TransitionAdapter() {
    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        fragment.cardsRecyclerView.visibility = View.VISIBLE
        fragment.questions.visibility = View.VISIBLE
        layout.visibility = View.INVISIBLE
        fragment.cardsShuffleSound.stop()
    }

    override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
        fragment.cardsShuffleSound.start()
    }
}
