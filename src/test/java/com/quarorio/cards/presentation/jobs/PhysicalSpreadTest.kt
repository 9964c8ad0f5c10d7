package com.quarorio.cards.presentation.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AlignmentsFragment
import com.quarorio.cards.presentation.fragments.CardsFragment
import com.quarorio.cards.presentation.fragments.SchemaFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J04: lay out a physical spread card by card, read it and save it. */
@RunWith(RobolectricTestRunner::class)
class PhysicalSpreadTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun readerLaysOutASpreadReadsItAndSavesIt() {
        val activity = startHome()
        activity.screen()!!.requireView().findViewById<View>(R.id.btn_app_bar_spread_create).performClick()
        activity.pickCrowleyDeck()

        val spreads = activity.waitForScreen<AlignmentsFragment>().requireView().findViewById<RecyclerView>(R.id.alignments_recycler_view)
        activity.rowWithText(spreads, R.id.alignmentTitleTextView, "Fundamental spread").findViewById<View>(R.id.rootLayout).performClick()

        var schema = activity.waitForScreen<SchemaFragment>()
        activity.waitFor { schema.constraintLayoutOrNull() != null }
        val slots = schema.constraintLayoutOrNull()!!.children.map { it.id }.toList()
        assertEquals(3, slots.size)
        slots.forEachIndexed { i, slot ->
            activity.waitFor { schema.view?.findViewById<View>(slot)?.hasOnClickListeners() == true }
            schema.requireView().findViewById<View>(slot).performClick()
            val grid = activity.waitForScreen<CardsFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
            activity.waitFor { (grid.adapter?.itemCount ?: 0) > i }
            activity.row(grid, i).findViewById<View>(R.id.container).performClick()
            schema = activity.waitForScreen()
        }

        val results = schema.requireView().findViewById<RecyclerView>(R.id.schema_recycler_view)
        activity.waitFor { results.adapter?.itemCount == 3 }
        val save = schema.requireView().findViewById<Button>(R.id.schema_fragment_save_result_button)
        save.performClick()
        activity.waitFor { save.text.toString() == activity.getString(ru.evtatia.sdk.auth.R.string.cancel) }
    }

    private fun SchemaFragment.constraintLayoutOrNull(): ViewGroup? = runCatching { constraintLayout }.getOrNull()
}
