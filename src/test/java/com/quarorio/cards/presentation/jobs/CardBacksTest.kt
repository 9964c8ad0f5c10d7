/*
 * Two settings journeys checked against the app's limit-manager preferences, which prefs reads
 * directly. The first ticks a physical and a database default deck and waits until the stored
 * values are 1 and 2. It then reopens settings and expects a new screen to tick the same boxes
 * from storage. The second signs up and earns coins, opens the backs market from settings, buys
 * the first of three backs by long press, and agrees to make it the default. It ends once the
 * stored cover is moon_back.
 */
package com.quarorio.cards.presentation.jobs

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.BacksMarketFragment
import com.quarorio.cards.presentation.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CardBacksTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The same preferences file the app uses for default decks and the card cover.
     */
    private fun prefs(activity: android.app.Activity) = activity.getSharedPreferences("spLimitManager", Context.MODE_PRIVATE)

    /** Settings from the drawer; the default decks are ticked and remembered. */
    @Test
    fun settingsRememberTheDefaultDecks() {
        val activity = startApp()
        activity.navView.menu.performIdentifierAction(R.id.drawer_settings, 0)
        var settings = activity.awaitScreen<SettingsFragment>()
        // Taps before the backs list has its adapter are not relied on, so the test waits for the
        // adapter first.
        ReaderSteps.until { settings.requireView().findViewById<RecyclerView>(R.id.rv_settings_backs).adapter != null }

        settings.requireView().findViewById<CheckBox>(R.id.cb_physical_crw).performClick()
        settings.requireView().findViewById<CheckBox>(R.id.cb_database_rdw).performClick()
        ReaderSteps.until { prefs(activity).getInt("default_physical_deck", -1) == 1 && prefs(activity).getInt("default_database_deck", -1) == 2 }

        activity.navView.menu.performIdentifierAction(R.id.drawer_settings, 0)
        // The test waits for a new SettingsFragment instance, so that the checks below read boxes
        // restored from storage and not the views already ticked.
        ReaderSteps.until { activity.screen !== settings && activity.screen is SettingsFragment }
        settings = activity.awaitScreen()
        ReaderSteps.until { settings.requireView().findViewById<CheckBox>(R.id.cb_physical_crw).isChecked }
        assertTrue(settings.requireView().findViewById<CheckBox>(R.id.cb_database_rdw).isChecked)
        // Choosing a physical deck leaves the ask option unticked.
        assertTrue(!settings.requireView().findViewById<CheckBox>(R.id.cb_physical_ask).isChecked)
    }

    /** Settings' "buy backs" opens the market; a back is bought with coins and made the default. */
    @Test
    fun cardBackIsBoughtWithCoinsAndSetAsDefault() {
        ReaderSteps.signUp(backend)
        ReaderSteps.earnCoins(backend, 50) // 60 coins
        val activity = startApp()
        activity.navView.menu.performIdentifierAction(R.id.drawer_settings, 0)
        val settings = activity.awaitScreen<SettingsFragment>()
        settings.requireView().findViewById<android.view.View>(R.id.btn_buy_backs).performClick()
        val market = activity.awaitScreen<BacksMarketFragment>()
        val list = market.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The market lists three backs for this account.
        ReaderSteps.until { list.childCount == 3 }
        assertTrue(market.coinsBalance.text.endsWith("60"))

        val row = list.getChildAt(0)
        assertEquals("Moon back", row.findViewById<TextView>(R.id.name_text).text.toString())
        row.findViewById<android.view.View>(R.id.constraintLayout).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The bought back leaves the list, and the balance falls from 60 to 10, so this back cost
        // 50 coins.
        ReaderSteps.until { list.adapter?.itemCount == 2 }
        assertTrue(market.coinsBalance.text.endsWith("10"))
        // "make it the default?" → agree
        ReaderSteps.until { (ShadowDialog.getLatestDialog() as AlertDialog).isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The cover is stored by its key, not by the name shown in the row.
        ReaderSteps.until { prefs(activity).getString("default_card_cover", null) == "moon_back" }
    }
}
