package com.quarorio.cards.presentation.jobs

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AffirmationFragment
import com.quarorio.cards.presentation.recyclerviews.AffirmationCardsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily affirmation card. */
@RunWith(RobolectricTestRunner::class)
class AffirmationTest {
    @get:Rule
    val backend = BackendRule()

    /** The picked card shows its affirmation, and reopening it the same day shows it again. */
    @Test
    fun pickedCardShowsItsAffirmation() {
        val activity = startApp()
        activity.openVirtualCategory(activity.getString(R.string.affirmation_title))

        val screen = activity.awaitScreen<AffirmationFragment>()
        val deck = screen.requireView().findViewById<RecyclerView>(R.id.rv_affirmation_cards)
        // the deck opens scrolled to its middle
        activity.waitFor { deck.childCount > 0 }
        (deck.getChildViewHolder(deck.getChildAt(0)) as AffirmationCardsAdapter.CardsViewHolder).cardLayout!!.performClick()

        activity.waitFor { screen.descriptionTV.isShown }
        // the picked card's affirmation, from the spread's texts
        val affirmation = screen.descriptionTV.text.toString()
        assertTrue(affirmation.startsWith("I welcome "))

        // the same day, the affirmation opens again as it was
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_bottom_home
        activity.openVirtualCategory(activity.getString(R.string.affirmation_title))
        val again = activity.awaitScreen<AffirmationFragment>()
        activity.waitFor { again !== screen && again.descriptionTV.isShown }
        assertEquals(affirmation, again.descriptionTV.text.toString())
    }
}
