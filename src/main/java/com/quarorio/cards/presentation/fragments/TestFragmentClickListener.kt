/*
 * Handles clicks for TestFragment, where the action code picks the presenter call: 0 shows the
 * result, 1 moves to the next step, 2 initialises the test and relabels the action button, and any
 * other code starts over.
 */
package com.quarorio.cards.presentation.fragments

import android.view.View
import com.quarorio.cards.R

class TestFragmentClickListener(
    private val fragment: TestFragment,
    private val action: Int,
): View.OnClickListener{
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.presenter.showResult()
            }
            1 -> {
                fragment.presenter.next()
            }
            2 -> {
                fragment.presenter.init()
                fragment.actionButton.text = fragment.getString(R.string.finish_test)
            }
            else -> {
                fragment.presenter.startOver()
                fragment.actionButton.text =fragment.getString(R.string.choose_test)
                // Replaces the action button's listener with fragment.actionClickListener, so
                // later clicks on that button go there.
                fragment.actionButton.setOnClickListener(fragment.actionClickListener)
            }
        }
    }
}
