/*
 * Picks a significator card from a deck, once from a new client's screen and once from the
 * reader's profile. Afterwards it checks that the chosen card's title is the first row of that
 * screen's significator list. chooseFirstSignificator is the shared path: it taps the list's More
 * row, picks the deck, reads the first card's title, taps the card and returns the title, which
 * each test then waits to see in row 0.
 */
package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.CardsFragment
import com.quarorio.cards.presentation.fragments.ClientInfoFragment
import com.quarorio.cards.presentation.fragments.ProfileInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing a significator from the deck, for a client and for the reader. */
@RunWith(RobolectricTestRunner::class)
class SignificatorChoiceTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aClientsChosenSignificatorIsStoredWithTheClient() {
        backend.signedIn("ann@mail.example")
        val activity = startApp()
        // The list is looked up again from the current ClientInfoFragment instead of reusing the
        // view passed in, so the check reads whatever the screen shows after returning from the
        // deck.
        val chosen = activity.chooseFirstSignificator(activity.addAndOpenClient("Maria").requireView().findViewById(R.id.significator_recycler))
        val list = activity.awaitScreen<ClientInfoFragment>().requireView().findViewById<RecyclerView>(R.id.significator_recycler)
        activity.waitFor { activity.row(list, 0).findViewById<TextView>(R.id.significatorTitle).text.toString() == chosen }
    }

    @Test
    fun theReadersChosenSignificatorIsStoredInTheProfile() {
        backend.signedIn("ann@mail.example")
        val activity = startApp()
        // The profile's significator list is reached through profileInfo and then choose on
        // ProfileInfoFragment.
        activity.openProfile().requireView().findViewById<View>(R.id.profileInfo).performClick()
        activity.awaitScreen<ProfileInfoFragment>().requireView().findViewById<View>(R.id.choose).performClick()

        val chosen = activity.chooseFirstSignificator(activity.awaitScreen<ProfileInfoFragment>().significatorRecyclerView!!)
        val profile = activity.awaitScreen<ProfileInfoFragment>()
        // choose is tapped a second time after picking; only then is significatorRecyclerView
        // read, and it must hold the chosen title and be visible.
        profile.requireView().findViewById<View>(R.id.choose).performClick()
        val list = profile.significatorRecyclerView!!
        activity.waitFor { activity.row(list, 0).findViewById<TextView>(R.id.significatorTitle).text.toString() == chosen }
        assertEquals(View.VISIBLE, list.visibility)
    }

    /** Taps the list's "More" row, the Crowley deck and the deck's first significator card; returns its name. */
    private fun MainActivity.chooseFirstSignificator(list: RecyclerView): String {
        // The More row is found by its title equal to more_suffix, and the tap goes to its
        // significatorCardHandler view, not the row itself.
        rowWithText(list, R.id.significatorTitle, getString(R.string.more_suffix)).findViewById<View>(R.id.significatorCardHandler).performClick()
        pickCrowleyDeck()
        val grid = awaitScreen<CardsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val card = row(grid, 0)
        // The title is read before the tap, because the tap leaves the deck grid.
        val name = card.findViewById<TextView>(R.id.titleTextView).text.toString()
        card.findViewById<View>(R.id.container).performClick()
        return name
    }
}
