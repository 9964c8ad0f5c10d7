/*
 * Routes a FortuneFragment click by variant. Variant 0 shares a plain-text message through the
 * system chooser, variant 1 asks the presenter to prepare cards, and any other value switches the
 * fragment from its intro views to the card list.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Intent
import android.view.View
import com.quarorio.cards.R

class FortuneFragmentClickListener(
    private val fragment: FortuneFragment,
    private val variant: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
            val intent = Intent()
            intent.setAction("android.intent.action.SEND")
            // The shared text is the fortune share text and the app share text, joined by a single
            // space.
            intent.putExtra(
                "android.intent.extra.TEXT",
                fragment.getString(R.string.fortune_share_text) + " " + fragment.getString(R.string.share_app_text)
            )
            intent.setType("text/plain")
            // A null chooser title leaves the heading to the platform default.
            fragment.startActivity(Intent.createChooser(intent, null))
        }
            1 -> {
            fragment.fortunePresenter.prepareCards()
        }
            else -> {
            // Hide the intro views and show the card list
            fragment.description.setVisibility(8)
            fragment.fortuneStartCard.setVisibility(8)
            // showAttempts(0, false) is called between the visibility changes.
            fragment.showAttempts(0, false)
            fragment.find.setVisibility(8)
            // setVisibility takes the platform constants: 8 is View.GONE and 0 is View.VISIBLE.
            fragment.cardsRecyclerView.setVisibility(0)
        }
        }
    }
}
