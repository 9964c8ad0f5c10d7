package com.quarorio.cards.presentation.fragments

import android.view.View
import com.quarorio.cards.R

/**
 * action picks the branch, and any value other than 0, 1 or 2 stops the test.
 */
class TestFragmentClickListener(
    private val fragment: TestFragment,
    private val action: Int,
): View.OnClickListener{
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.presenter.onCompleteClick()
            }
            1 -> {
                fragment.presenter.onNextClick()
            }
            2 -> {
                fragment.presenter.startTest()
                fragment.actionButton.text = fragment.getString(R.string.finish_test)
            }
            else -> {
                fragment.presenter.stopTest()
                fragment.actionButton.text =fragment.getString(R.string.choose_test)
                // Stopping puts the fragment's actionClickListener back on actionButton, replacing
                // whichever listener was attached.
                fragment.actionButton.setOnClickListener(fragment.actionClickListener.value)
            }
        }
    }
}
