/*
 * Drives the virtual spreads through several flows: the category catalogue with a stale Room row,
 * drawing one and three cards, and saving a reading and reopening it from Saved. It also covers
 * the card of the day's tile and a paid spread under a Russian locale that leads to the
 * subscription offer. openSpread goes from the catalogue to a category and then a spread by title.
 * drawCards taps the strip's cards in order and returns the drawn names next to the result rows,
 * so tests can pair each card with its position. bottomBar switches screens by setting the bottom
 * navigation's selected item, and the default locale is captured at construction and restored
 * after each test.
 */
package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.data.database.VirtualSpreadsDatabase
import com.quarorio.cards.data.database.VirtualSpreadsDatabaseEntity
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.ProductFragment
import com.quarorio.cards.presentation.fragments.RootFragment
import com.quarorio.cards.presentation.fragments.SavedSpreadFragment
import com.quarorio.cards.presentation.fragments.SubscriptionFragment
import com.quarorio.cards.presentation.fragments.VirtualSchemaFragment
import com.quarorio.cards.presentation.fragments.VirtualSpreadEntityFragment
import com.quarorio.cards.presentation.fragments.VirtualSpreadsFragment
import com.quarorio.cards.presentation.recyclerviews.schemes.VirtualSchemaCardsAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Virtual spreads, the paid-spread gate, the subscription offer it leads to. */
@RunWith(RobolectricTestRunner::class)
class VirtualSpreadsTest {
    @get:Rule
    val backend = BackendRule()
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** Catalogue → category → spread, as the virtual-spreads entry opens it. */
    private fun MainActivity.openSpread(category: String, spread: String) {
        openVirtualCategory(category)
        val spreads = awaitScreen<VirtualSpreadEntityFragment>().requireView()
            .findViewById<RecyclerView>(R.id.fragment_virtualspread_entity_recyclerview)
        // The spread row is chosen by its title text, and the tap goes to its container view.
        rowWithText(spreads, R.id.titleTextView_cardsCollection_item, spread)
            .findViewById<View>(R.id.container_cardsCollection_item).performClick()
    }

    /**
     * Taps [count] cards of the strip one after another and returns the reading's rows as shown:
     * the tapped cards' names and, per row, its card name and text (heading, then interpretation).
     */
    private fun MainActivity.drawCards(count: Int): Pair<List<String>, List<Pair<String, String>>> {
        val spread = awaitScreen<VirtualSchemaFragment>().requireView()
        val deck = spread.findViewById<RecyclerView>(R.id.cards_schema_recycler_view)
        // Waits until the strip holds at least count cards, so every index from 0 until count has
        // a card to tap.
        waitFor { (deck.adapter?.itemCount ?: 0) >= count }
        // Each drawn name is read from the adapter's list at index i after that card's tap and
        // settle, not before.
        val drawn = (0 until count).map { i ->
            row(deck, i).findViewById<View>(R.id.clickableContainer).performClick()
            settle(2_500) // the card flies to its position before the next tap
            (deck.adapter as VirtualSchemaCardsAdapter).list[i].cardName
        }
        val results = spread.findViewById<RecyclerView>(R.id.result_schema_recycler_view)
        // The results list must be shown and hold exactly count rows, one per drawn card.
        waitFor { results.isShown && results.adapter?.itemCount == count }
        // Each result row gives its tvTitle text and its whole tvDescription text; callers split
        // the description by lines into heading and interpretation.
        return drawn to (0 until count).map { i ->
            row(results, i).let { it.findViewById<TextView>(R.id.tvTitle).text.toString() to it.findViewById<TextView>(R.id.tvDescription).text.toString() }
        }
    }

    private fun MainActivity.bottomBar(item: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = item
    }

    /** A category that an earlier catalogue cached and the current one lacks is no longer listed. */
    @Test
    fun obsoleteCachedCategoryIsNotListed() {
        // A category row is written into virtualspreads_db.db and the database is closed, all
        // before startApp, as an earlier catalogue would have left it.
        Room.databaseBuilder(ApplicationProvider.getApplicationContext<Context>(), VirtualSpreadsDatabase::class.java,
            "virtualspreads_db.db").build().run {
            runBlocking { virtualSpreadDao().insert(VirtualSpreadsDatabaseEntity("oldspread", "Old spread",
                "day_map_icon", listOf("onecard_spread"), "DailyCardVirtualSpreadType", "", null)) }
            close()
        }
        val activity = startApp()
        activity.awaitScreen<RootFragment>().requireView().findViewById<View>(R.id.allSpreadsButton).performClick()
        val categories = activity.awaitScreen<VirtualSpreadsFragment>().requireView()
            .findViewById<RecyclerView>(R.id.fragment_virtualspreads_recyclerview)
        activity.waitFor { (categories.adapter?.itemCount ?: 0) > 0 }
        val titles = (0 until categories.adapter!!.itemCount)
            .map { activity.row(categories, it).findViewById<TextView>(R.id.titleSpread).text.toString() }
        // love_tarot_title must be listed, so the absence check below runs on a loaded catalogue,
        // not an empty one.
        assertTrue(activity.getString(R.string.love_tarot_title) in titles)
        assertTrue("Old spread" !in titles)
    }

    /** One card is drawn and read under its position's heading; the saved reading is listed under "Saved" and opens again. */
    @Test
    fun oneCardReadingIsShownAndSaved() {
        val activity = startApp()
        activity.openSpread(activity.getString(R.string.love_tarot_title), "One card")
        val spread = activity.awaitScreen<VirtualSchemaFragment>()
        // The spread's questions text must be shown before any card is drawn.
        activity.waitFor { spread.questions.isShown && spread.questions.text.isNotBlank() }
        val (drawn, rows) = activity.drawCards(1)
        // The result row's title must be the name of the card just drawn.
        assertEquals(drawn[0], rows[0].first)
        // List destructuring takes elements 0 and 1, so the description needs at least two lines
        // or this throws; any further lines are ignored.
        val (heading, text) = rows[0].second.lines()
        assertEquals("Card 1: the answer", heading)
        assertTrue(text.isNotBlank())

        spread.saveButton.performClick()
        // The save counts as done once the button reads cancel, and only then does the test switch
        // to Saved.
        activity.waitFor { spread.saveButton.text == activity.getString(R.string.cancel) }
        activity.bottomBar(R.id.nav_bottom_saved_spreads)
        val saved = activity.awaitScreen<SavedSpreadFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        activity.waitFor { saved.childCount == 1 }
        // The first line of the saved entry's cardName must be the spread title One card.
        assertEquals("One card", saved.getChildAt(0).findViewById<TextView>(R.id.cardName).text.lines().first())

        // the saved reading opens again with its card and text
        saved.getChildAt(0).findViewById<View>(R.id.item_layout).performClick()
        val reopened = activity.awaitScreen<VirtualSchemaFragment>().requireView()
            .findViewById<RecyclerView>(R.id.result_schema_recycler_view)
        activity.waitFor { reopened.isShown && reopened.adapter?.itemCount == 1 }
        val row = activity.row(reopened, 0)
        assertEquals(drawn[0], row.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The reopened reading must show the same card name and the same full description as when
        // it was drawn.
        assertEquals(rows[0].second, row.findViewById<TextView>(R.id.tvDescription).text.toString())
    }

    /** After a shuffle, each of three cards shows under the heading of the position it was laid in, with its text. */
    @Test
    fun threeCardsAreReadInTheOrderLaid() {
        val activity = startApp()
        activity.openSpread(activity.getString(R.string.the_health_tarot_title), "Three cards")
        // a shuffle first hides the results of any earlier reading; the new reading shows again
        val spread = activity.awaitScreen<VirtualSchemaFragment>()
        // The shuffle button is tapped only once it has a listener and the cards list has an
        // adapter.
        activity.waitFor { spread.shuffleButton.hasOnClickListeners() && spread.cardsRecyclerView.adapter != null }
        spread.shuffleButton.performClick()
        settle(2_000)
        val (drawn, rows) = activity.drawCards(3)
        assertEquals(drawn, rows.map { it.first })
        // Drawn order must equal row order, and each row's trimmed first line must be the heading
        // of its position in laid order; together these tie each card to its position.
        assertEquals(listOf("Card 1: past", "Card 2: present", "Card 3: future"), rows.map { it.second.lines().first().trim() })
        // lines()[1] needs a second line in every description, the interpretation, and it must not
        // be blank.
        assertTrue(rows.all { it.second.lines()[1].isNotBlank() })
    }

    /** The drawn card of the day shows on its catalogue tile instead of the placeholder. */
    @Test
    fun cardOfTheDayShowsOnItsTile() {
        val activity = startApp()
        activity.bottomBar(R.id.nav_bottom_daily_card)
        val spreads = activity.awaitScreen<VirtualSpreadEntityFragment>().requireView()
            .findViewById<RecyclerView>(R.id.fragment_virtualspread_entity_recyclerview)
        activity.rowWithText(spreads, R.id.titleTextView_cardsCollection_item, "Card of the day")
            .findViewById<View>(R.id.container_cardsCollection_item).performClick()
        // The returned rows are not used here; the draw itself is what must change the tile.
        activity.drawCards(1)

        activity.bottomBar(R.id.nav_bottom_home)
        activity.awaitScreen<com.quarorio.cards.presentation.fragments.RootFragment>().requireView()
            .findViewById<View>(R.id.allSpreadsButton).performClick()
        val categories = activity.awaitScreen<VirtualSpreadsFragment>().requireView()
            .findViewById<RecyclerView>(R.id.fragment_virtualspreads_recyclerview)
        val tile = activity.rowWithText(categories, R.id.titleSpread, activity.getString(R.string.daily_card_title))
            .findViewById<ImageView>(R.id.imageSpread)
        // constantState is compared because getDrawable returns a new Drawable object on each
        // call, so the objects themselves never match even for the same image.
        assertNotEquals(activity.getDrawable(R.drawable.day_map_icon)!!.constantState, tile.drawable.constantState)
    }

    @Test
    fun paidSpreadShowsTheGateAndBuyingAsksAnUnsignedReaderToSignIn() {
        // Set before startApp; the paid spread is then looked up by its Russian title.
        Locale.setDefault(Locale("ru", "RU"))
        val activity = startApp()
        activity.openSpread(activity.getString(R.string.love_tarot_title), "Что он чувствует")

        // no subscription: the product page offers to buy instead of opening the spread
        val gate = activity.awaitScreen<ProductFragment>().requireView().findViewById<Button>(R.id.navigate_button)
        // The label is checked only once the button has a listener, and it must read buy for a
        // reader without a subscription.
        activity.waitFor { gate.hasOnClickListeners() }
        assertEquals(activity.getString(R.string.buy), gate.text.toString())
        gate.performClick()

        val offer = activity.awaitScreen<SubscriptionFragment>()
        // For a reader who is not signed in, the offer's action button must read the auth string
        // and cancelBtn must be gone.
        activity.waitFor { offer.actionBtn.text.toString() == activity.getString(R.string.auth) }
        assertEquals(View.GONE, offer.cancelBtn.visibility)
    }
}
