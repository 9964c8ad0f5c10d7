package com.quarorio.cards.presentation.fragments

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * b starts the fragment's shared shuffle player. a stops it, shows the card list and the draw
 * label, and hides the layout.
 */
class AiFragmentShuffleSoundListener(private val fragment: AiFragment) : MotionLayout.TransitionListener {

    override fun b() {
        fragment.cardsShuffleSound.start()
    }

    override fun a(transitionId: Int, layout: MotionLayout) {
        fragment.cardsRecyclerView.visibility = View.VISIBLE
        fragment.drawCardView.visibility = View.VISIBLE
        layout.visibility = View.INVISIBLE
        fragment.cardsShuffleSound.stop()
    }
}
