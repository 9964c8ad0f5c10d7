/*
 * Plays the fragment's cardsShuffleSound while a MotionLayout transition runs. On completion it
 * reveals the card list and draw prompt, hides the animated layout and stops the sound. The player
 * must already be assigned on the fragment.
 */
package com.quarorio.cards.presentation.fragments

import androidx.constraintlayout.motion.widget.TransitionAdapter
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

class AiFragmentShuffleSoundListener(private val fragment: AiFragment) : TransitionAdapter() {

    override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
        fragment.cardsShuffleSound.start()
    }

    override fun onTransitionCompleted(layout: MotionLayout, transitionId: Int) {
        fragment.cardsRecyclerView.visibility = View.VISIBLE
        fragment.drawCardView.visibility = View.VISIBLE
        layout.visibility = View.INVISIBLE
        fragment.cardsShuffleSound.stop()
    }
}
