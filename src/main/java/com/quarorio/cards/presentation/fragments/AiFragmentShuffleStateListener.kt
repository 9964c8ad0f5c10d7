/*
 * Shuffle transition listener that creates a fresh shuffle sound player at each start and stops
 * and releases it on completion. It then uses the shuffle button's drawable state to decide what
 * happens next.
 */
package com.quarorio.cards.presentation.fragments

import androidx.constraintlayout.motion.widget.TransitionAdapter
import android.media.MediaPlayer
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.quarorio.cards.R

class AiFragmentShuffleStateListener(private val fragment: AiFragment) : TransitionAdapter() {

    override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
        // The player is stored on the fragment so that completion stops and releases this same
        // instance.
        fragment.cardsShuffleSound = MediaPlayer.create(fragment.context, R.raw.sound_cards_shuffle)
        fragment.cardsShuffleSound.start()
    }

    override fun onTransitionCompleted(layout: MotionLayout, transitionId: Int) {
        fragment.cardsShuffleSound.stop()
        fragment.cardsShuffleSound.release()
        // The branch value is the drawable state array length minus one. Length 3 reveals the list
        // and prompt and hides this layout. Length 4 runs the shuffle layout to its end, switches
        // to shuffle_transition2, then transitions to start and back to end. Any other length does
        // nothing.
        when (fragment.shuffleButton.drawableState.size - 1) {
            2 -> {
                fragment.cardsRecyclerView.visibility = View.VISIBLE
                fragment.drawCardView.visibility = View.VISIBLE
                layout.visibility = View.INVISIBLE
            }
            3 -> {
                fragment.shuffleMotionLayout.transitionToEnd()
                fragment.shuffleMotionLayout.setTransition(R.id.shuffle_transition2)
                fragment.shuffleMotionLayout.transitionToStart()
                fragment.shuffleMotionLayout.transitionToEnd()

            }
        }
        fragment.shuffleButton.drawableState
    }
}
