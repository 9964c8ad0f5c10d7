package com.quarorio.cards.presentation.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AffirmationFragment
import com.quarorio.cards.presentation.recyclerviews.AffirmationCardsAdapter
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12 the daily affirmation card. */
@RunWith(RobolectricTestRunner::class)
class AffirmationTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun pickedCardShowsItsAffirmation() {
        val activity = startHome()
        activity.openVirtualCategory(activity.getString(R.string.affirmation_title))

        val screen = activity.waitForScreen<AffirmationFragment>()
        val deck = screen.requireView().findViewById<RecyclerView>(R.id.rv_affirmation_cards)
        // the deck opens scrolled to its middle
        activity.waitFor { deck.childCount > 0 }
        (deck.getChildViewHolder(deck.getChildAt(0)) as AffirmationCardsAdapter.CardsViewHolder).cardLayout!!.performClick()

        activity.waitFor { screen.descriptionTV.visibility == View.VISIBLE }
        // the picked card's affirmation, from the spread's texts
        assertTrue(screen.descriptionTV.text.startsWith("I welcome "))
    }
}
