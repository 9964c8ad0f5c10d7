package com.quarorio.cards.presentation.fragments

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible

class ShuffleRevealListener(val fragment: VirtualSchemaFragment) : MotionLayout.TransitionListener {
    override fun b() {
        // cardsShuffleSound must already be assigned, for example by ShuffleResetListener, or this
        // lateinit access throws.
        fragment.cardsShuffleSound.start()
    }

    override fun a(currentId: Int, layout: MotionLayout) {
        fragment.cardsRecyclerView.isVisible = true
        fragment.questions.isVisible = true
        layout.visibility = View.INVISIBLE
        fragment.cardsShuffleSound.stop()
    }
}
