/*
 * Opens the AI category from the catalogue and dismisses the first-use notice. It checks that one
 * attempt is available and that a question with only spaces keeps Next disabled. It then asks a
 * question, taps the first card dealt, and waits for a non-blank answer shown under the same
 * question text and a card title.
 */
package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AiFragment
import com.quarorio.cards.presentation.recyclerviews.AiCardsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AI reading: one free question, answered for the drawn card. */
@RunWith(RobolectricTestRunner::class)
class AiReadingTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun freeQuestionIsAnsweredForTheDrawnCard() {
        val activity = startApp()
        activity.openVirtualCategory(activity.getString(R.string.category_title_ich_chat))

        val page = activity.awaitScreen<AiFragment>().requireView()
        confirmDialog() // the first-use notice
        val next = page.findViewById<Button>(R.id.nextButton)
        activity.waitFor { next.visibility == View.VISIBLE }
        // The counter label is the attempt_availability string followed directly by the number,
        // here 1.
        assertEquals(activity.getString(R.string.attempt_availability) + "1",
            page.findViewById<TextView>(R.id.attemptAvailability).text.toString())
        val question = page.findViewById<EditText>(R.id.inputText)
        // Whitespace-only input counts as no question.
        question.setText("   ")
        assertFalse(next.isEnabled)
        question.setText("Will my new job bring money?")
        next.performClick()

        val deck = page.findViewById<RecyclerView>(R.id.cards_recycler_view)
        activity.waitFor { deck.visibility == View.VISIBLE && deck.childCount > 0 }
        (deck.getChildViewHolder(deck.getChildAt(0)) as AiCardsAdapter.CardsViewHolder).cardLayout!!.performClick()

        val answer = page.findViewById<TextView>(R.id.result_description)
        // The answer arrives asynchronously after the card tap, so the test waits for it to be
        // both visible and non-blank.
        activity.waitFor { answer.visibility == View.VISIBLE && answer.text.isNotBlank() }
        assertEquals("Will my new job bring money?", page.findViewById<TextView>(R.id.result_question).text.toString())
        assertTrue(page.findViewById<TextView>(R.id.result_card_title).text.isNotBlank())
    }
}
