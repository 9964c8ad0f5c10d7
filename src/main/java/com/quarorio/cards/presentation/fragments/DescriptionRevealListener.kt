/*
 * Animator listener for the circular reveal in showDescription. As the reveal begins, it hides
 * affirmationCard and sets the layout background to the chosen color resource, so the growing
 * circle uncovers the new color.
 */
package com.quarorio.cards.presentation.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class DescriptionRevealListener(
    private val fragment: AffirmationFragment,
    private val backgroundColorId: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fragment.affirmationCard.visibility = View.GONE
        fragment.constraintLayout.background =
            fragment.resources.getDrawable(backgroundColorId, fragment.requireContext().theme)
    }
}
