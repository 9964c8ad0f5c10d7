/*
 * Drives the app from the bottom bar's database tab into the card grid, narrows the grid with the
 * toolbar search, opens the match in the card pager and checks its description. Each step waits
 * with waitFor, which idles the main looper until its condition holds, because lists and pages
 * fill after asynchronous loads. The grid, search view and pager are looked up once and then
 * polled again and again.
 */
package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.CardEntityFragment
import com.quarorio.cards.presentation.fragments.CardsFragment
import com.quarorio.cards.presentation.fragments.DatabaseFragment
import com.quarorio.cards.presentation.fragments.ParentCardsFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Decks → card grid (with search) → card pager → card detail. */
@RunWith(RobolectricTestRunner::class)
class CardEncyclopediaTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun readerFindsACardAndReadsItsMeaning() {
        val activity = startApp()
        // Setting selectedItemId behaves like tapping the tab, so the bar's own selection handling
        // switches the screen.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_bottom_database
        activity.awaitScreen<DatabaseFragment>().requireView().findViewById<View>(R.id.right_layout).performClick()

        val grid = activity.awaitScreen<CardsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for all 78 rows so that the search below filters the loaded list instead of racing
        // the load.
        activity.waitFor { (grid.adapter?.itemCount ?: 0) == 78 }

        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // Passing false filters as typing would and does not submit the query.
        search.setQuery("magician", false)
        // Both counts are needed. itemCount shows the adapter has filtered, and childCount shows
        // the single row is laid out, so getChildAt(0) below is the match.
        activity.waitFor { grid.adapter?.itemCount == 1 && grid.childCount == 1 }
        assertEquals("The Magician", grid.getChildAt(0).findViewById<TextView>(R.id.titleTextView).text.toString())

        grid.getChildAt(0).findViewById<View>(R.id.container).performClick()
        val pager = activity.awaitScreen<ParentCardsFragment>()
        activity.waitFor {
            // The pager can hold several CardEntityFragment pages, so the right page is found by
            // its title and not by its position.
            pager.childFragmentManager.fragments.filterIsInstance<CardEntityFragment>()
                .any { it.view?.findViewById<TextView>(R.id.title_card)?.text?.toString() == "The Magician" }
        }
        val card = pager.childFragmentManager.fragments.filterIsInstance<CardEntityFragment>()
            .first { it.view?.findViewById<TextView>(R.id.title_card)?.text?.toString() == "The Magician" }
        org.junit.Assert.assertTrue(card.requireView().findViewById<TextView>(R.id.card_description).text.startsWith("The Magician speaks of"))
    }
}
