/*
 * Plays the fragment's current shuffle sound while a MotionLayout transition runs, reusing that
 * player without recreating it. On completion it shows the cards list and questions, hides the
 * animated layout and stops the sound.
 */
package com.quarorio.cards.presentation.fragments

import androidx.constraintlayout.motion.widget.TransitionAdapter
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible

class ShuffleRevealListener(val fragment: VirtualSchemaFragment) : TransitionAdapter() {
    override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
        fragment.cardsShuffleSound.start()
    }

    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        fragment.cardsRecyclerView.isVisible = true
        fragment.questions.isVisible = true
        layout.visibility = View.INVISIBLE
        fragment.cardsShuffleSound.stop()
    }
}
