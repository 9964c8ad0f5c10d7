/*
 * Plays a fresh shuffle sound whenever the watched MotionLayout transition starts, and stops it
 * when the transition completes. Then, depending on the length of the shuffle button's drawable
 * state, it either drives the shuffle layout on into the revealToProgress transition or shows the
 * cards list and questions and hides the finished layout.
 */
package com.quarorio.cards.presentation.fragments

import androidx.constraintlayout.motion.widget.TransitionAdapter
import android.media.MediaPlayer
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import com.quarorio.cards.R

class ShuffleResetListener(val fragment: VirtualSchemaFragment) : TransitionAdapter() {
    override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
        // Any failure while releasing the previous player is swallowed, so a new player is still
        // created and started.
        runCatching { fragment.cardsShuffleSound.release() }
        fragment.cardsShuffleSound = MediaPlayer.create(fragment.context, R.raw.shuffle_shorter)
        fragment.cardsShuffleSound.start()
    }

    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        fragment.cardsShuffleSound.stop()
        val sate = fragment.shuffleButton.drawableState
        // Only lengths 4 and 3 are handled; any other length leaves all views as they are.
        when (sate.size) {
            4 -> {
               with(fragment.shuffleMotionLayout) {
                   transitionToEnd()
                   setTransition(R.id.revealToProgress)
                   transitionToStart()
                   transitionToEnd()
               }
            }
            3 -> {
                fragment.cardsRecyclerView.isVisible = true
                fragment.questions.isVisible = true
                layout.visibility = View.INVISIBLE
            }
        }
        fragment.shuffleButton.drawableState
    }
}
