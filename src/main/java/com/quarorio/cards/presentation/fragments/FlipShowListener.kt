/*
 * Final flip step: when the grow animation ends, it passes the drawable name in entry.value to the
 * presenter's showAffirmation.
 */
package com.quarorio.cards.presentation.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FlipShowListener(
    private val fragment: AffirmationFragment,
    private val entry: Map.Entry<String, String>
    ) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.affirmationPresenter.showAffirmation(entry.value)
    }
}
