package com.quarorio.cards.presentation.fragments

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * fragment.cardsShuffleSound must be assigned before either callback runs, because an unassigned
 * lateinit throws.
 */
class CardsShownTransitionListener(
    private val fragment: AffirmationFragment
) : MotionLayout.TransitionListener {
    override fun a(currentId: Int, layout: MotionLayout) {
        fragment.cardsRecyclerView.visibility = View.VISIBLE
        fragment.questions.visibility = View.VISIBLE
        layout.visibility = View.INVISIBLE
        fragment.cardsShuffleSound.stop()
    }

    override fun b() {
        fragment.cardsShuffleSound.start()
    }
}
