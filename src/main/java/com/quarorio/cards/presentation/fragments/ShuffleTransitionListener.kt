/*
 * Shuffle transition listener. Each start releases the previous shuffle sound, creates a new one
 * and plays it. Each completion stops the sound and picks a follow-up from the shuffle button's
 * drawable state.
 */
package com.quarorio.cards.presentation.fragments

import androidx.constraintlayout.motion.widget.TransitionAdapter
import android.media.MediaPlayer
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.quarorio.cards.R

class ShuffleTransitionListener(private val fragment: AffirmationFragment) : TransitionAdapter() {

    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        fragment.cardsShuffleSound.stop()
        // Branches on the last index of the button's drawable-state array. Three entries give 2,
        // which reveals the card list and hides this layout. Four entries give 3, which runs
        // shuffleMotionLayout to its end, switches to iv_to_mock, and plays it back to start and
        // then to end. Any other size does nothing.
        when (fragment.shuffleButton.drawableState.lastIndex) {
            2 -> {
                fragment.cardsRecyclerView.visibility = View.VISIBLE
                fragment.questions.visibility = View.VISIBLE
                layout.visibility = View.INVISIBLE
            }
            3 -> {
                fragment.shuffleMotionLayout.transitionToEnd()
                fragment.shuffleMotionLayout.setTransition(R.id.iv_to_mock)
                fragment.shuffleMotionLayout.transitionToStart()
                fragment.shuffleMotionLayout.transitionToEnd()
            }
            else -> {}
        }
        fragment.shuffleButton.drawableState
    }

    override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
        // On the first shuffle the lateinit field is unset, so reading it throws
        // UninitializedPropertyAccessException. That exception is caught so that creating the new
        // player goes ahead.
        try { fragment.cardsShuffleSound.release() } catch (e: UninitializedPropertyAccessException) { }
        fragment.cardsShuffleSound = MediaPlayer.create(fragment.context, R.raw.cards_shuffle_sound)
        fragment.cardsShuffleSound.start()
    }
}
