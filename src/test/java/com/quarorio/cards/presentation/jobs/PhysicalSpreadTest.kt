/*
 * Lays out a physical spread through the UI. It goes from Home to the Crowley deck and a named
 * spread, fills each slot by picking a card in the grid, and then checks the result list. layOut
 * and openPhysicalSpread rely on the row and rowWithText helpers, which scroll a RecyclerView
 * until a row is bound. Each slot tap moves to CardsFragment and each card pick returns a fresh
 * SchemaFragment, so the schema reference is reassigned after every pick.
 */
package com.quarorio.cards.presentation.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AlignmentsFragment
import com.quarorio.cards.presentation.fragments.CardsFragment
import com.quarorio.cards.presentation.fragments.SchemaFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lay out a physical spread card by card, read it and save it. */
@RunWith(RobolectricTestRunner::class)
class PhysicalSpreadTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun readerLaysOutASpreadReadsItAndSavesIt() {
        val activity = startApp()
        val schema = activity.layOut("Fundamental spread", 3)

        val results = schema.requireView().findViewById<RecyclerView>(R.id.schema_recycler_view)
        activity.waitFor { results.adapter?.itemCount == 3 }
        val save = schema.requireView().findViewById<Button>(R.id.schema_fragment_save_result_button)
        save.performClick()
        // The save button's label changing to the cancel string is the sign the save completed.
        // That string comes from the auth SDK's resources.
        activity.waitFor { save.text.toString() == activity.getString(ru.evtatia.sdk.auth.R.string.cancel) }
    }

    /** A spread of six positions: each result is headed by its own position. */
    @Test
    fun spreadOfSixPositionsReadsEachPositionsHeading() {
        val activity = startApp()
        val results = activity.layOut("Elements spread", 6).requireView().findViewById<RecyclerView>(R.id.schema_recycler_view)
        activity.waitFor { results.adapter?.itemCount == 6 }
        // Row index 5 is the sixth position, and only the first line of its description is
        // compared.
        assertEquals("Card 6: the outcome", activity.row(results, 5).findViewById<TextView>(R.id.tvDescription).text.lines().first().trim())
    }

    /** Lays out the physical spread [title] card by card and returns its screen with the results. */
    private fun MainActivity.layOut(title: String, positions: Int): SchemaFragment {
        var schema = openPhysicalSpread(title)
        waitFor { schema.constraintLayoutOrNull() != null }
        // Slot ids are read once, from the first schema, and then looked up on each new
        // SchemaFragment, so every returned screen must reuse the same ids.
        val slots = schema.constraintLayoutOrNull()!!.children.map { it.id }.toList()
        assertEquals(positions, slots.size)
        slots.forEachIndexed { i, slot ->
            waitFor { schema.view?.findViewById<View>(slot)?.hasOnClickListeners() == true }
            schema.requireView().findViewById<View>(slot).performClick()
            val grid = awaitScreen<CardsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Card i is picked for slot i, so the grid must hold at least i + 1 rows. With 3
            // positions, rows 0, 1 and 2 are chosen, which gives distinct cards.
            waitFor { (grid.adapter?.itemCount ?: 0) > i }
            row(grid, i).findViewById<View>(R.id.container).performClick()
            schema = awaitScreen()
        }
        return schema
    }

    /**
     * Reading constraintLayout may throw before the view exists, and runCatching turns that into
     * null for the waits above.
     */
    private fun SchemaFragment.constraintLayoutOrNull(): ViewGroup? = runCatching { constraintLayout }.getOrNull()
}

/** From Home: "create a spread", the Crowley deck, then the spread [title] of the list. */
fun MainActivity.openPhysicalSpread(title: String): SchemaFragment {
    screen!!.requireView().findViewById<View>(R.id.btn_app_bar_spread_create).performClick()
    pickCrowleyDeck()
    val spreads = awaitScreen<AlignmentsFragment>().requireView().findViewById<RecyclerView>(R.id.alignments_recycler_view)
    // The row's rootLayout is tapped, not its title text.
    rowWithText(spreads, R.id.alignmentTitleTextView, title).findViewById<View>(R.id.rootLayout).performClick()
    return awaitScreen()
}
