package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.ProductFragment
import com.quarorio.cards.presentation.fragments.SubscriptionFragment
import com.quarorio.cards.presentation.fragments.VirtualSchemaFragment
import com.quarorio.cards.presentation.fragments.VirtualSpreadEntityFragment
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J07 virtual spreads, J08 the paid-spread gate, J09 the subscription offer it leads to. */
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
        val spreads = waitForScreen<VirtualSpreadEntityFragment>().requireView()
            .findViewById<RecyclerView>(R.id.fragment_virtualspread_entity_recyclerview)
        rowWithText(spreads, R.id.titleTextView_cardsCollection_item, spread)
            .findViewById<View>(R.id.container_cardsCollection_item).performClick()
    }

    @Test
    fun freeSpreadOpensStraightToTheDrawWithADeckToPickFrom() {
        val activity = startHome()
        activity.openSpread(activity.getString(R.string.love_tarot_title), "One card")
        val spread = activity.waitForScreen<VirtualSchemaFragment>()
        val deck = spread.requireView().findViewById<RecyclerView>(R.id.cards_schema_recycler_view)
        activity.waitFor { (deck.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun paidSpreadShowsTheGateAndBuyingAsksAnUnsignedReaderToSignIn() {
        Locale.setDefault(Locale("ru", "RU"))
        val activity = startHome()
        activity.openSpread(activity.getString(R.string.love_tarot_title), "Что он чувствует")

        // no subscription: the product page offers to buy instead of opening the spread
        val gate = activity.waitForScreen<ProductFragment>().requireView().findViewById<Button>(R.id.navigate_button)
        activity.waitFor { gate.hasOnClickListeners() }
        assertEquals(activity.getString(R.string.buy), gate.text.toString())
        gate.performClick()

        val offer = activity.waitForScreen<SubscriptionFragment>()
        activity.waitFor { offer.actionBtn.text.toString() == activity.getString(R.string.auth) }
        assertEquals(View.GONE, offer.cancelBtn.visibility)
    }
}
