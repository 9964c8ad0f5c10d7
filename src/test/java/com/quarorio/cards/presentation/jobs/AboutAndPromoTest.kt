/*
 * Two journeys through the running app, each started with startApp. The first copies the support
 * address from the about screen to the clipboard, checks that the rate item sends a VIEW intent to
 * the store page for this package, and checks that the settings toolbar item opens the wiki sheet.
 * The second ticks a physical deck in settings so that Home's create-spread button leads to the
 * promo page. From the promo, OK opens the spreads, back returns to the promo, and the gift button
 * opens the database screen.
 */
package com.quarorio.cards.presentation.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AboutAppFragment
import com.quarorio.cards.presentation.fragments.AlignmentsFragment
import com.quarorio.cards.presentation.fragments.BottomSheetWikiFragment
import com.quarorio.cards.presentation.fragments.DatabaseFragment
import com.quarorio.cards.presentation.fragments.PhysicalSpreadFragment
import com.quarorio.cards.presentation.fragments.RootFragment
import com.quarorio.cards.presentation.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.R

/** About, rate and help; the physical-spread promo page. */
@RunWith(RobolectricTestRunner::class)
class AboutAndPromoTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aboutCopiesTheSupportAddressRateOpensTheStoreAndHelpOpensTheWiki() {
        val activity = startApp()
        activity.openDrawerItem(R.id.drawer_about_app)
        activity.awaitScreen<AboutAppFragment>().requireView().findViewById<View>(R.id.about_app_support_email).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip is null until something is copied, so the !! fails the test if the tap
        // copied nothing.
        assertEquals("support@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.openDrawerItem(R.id.drawer_rate_app)
        // Robolectric does not launch the intent; it only records it, and reading
        // nextStartedActivity takes it off the queue.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)

        activity.openDrawerItem(R.id.drawer_settings)
        activity.awaitScreen<SettingsFragment>()
        activity.tapMenuItem(R.id.appbar_settings)
        activity.awaitScreen<BottomSheetWikiFragment>()
    }

    @Test
    fun physicalSpreadPromoLeadsToTheSpreadsAndTheDatabase() {
        val activity = startApp()
        // Crowley as the default deck for spreads: Home's "create a spread" then opens the promo
        activity.openDrawerItem(R.id.drawer_settings)
        val settings = activity.awaitScreen<SettingsFragment>().requireView()
        // The checkboxes are tapped only after the backs list has an adapter, which this test
        // takes as the settings screen having finished loading. check fails if idleUntil gives up
        // after its default 60 seconds.
        check(idleUntil { settings.findViewById<RecyclerView>(R.id.rv_settings_backs).adapter != null })
        settings.findViewById<CheckBox>(R.id.cb_physical_crw).performClick()
        // performClick toggles the box, so waiting until it is checked confirms that the one tap
        // landed.
        check(idleUntil { settings.findViewById<CheckBox>(R.id.cb_physical_crw).isChecked })
        activity.openDrawerItem(R.id.drawer_home)
        activity.awaitScreen<RootFragment>().requireView().findViewById<View>(R.id.btn_app_bar_spread_create).performClick()
        activity.awaitScreen<PhysicalSpreadFragment>().requireView().findViewById<View>(R.id.ok_button).performClick()
        activity.awaitScreen<AlignmentsFragment>()
        // Back from the spreads returns to the promo page, which is expected to still be on the
        // back stack.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.awaitScreen<PhysicalSpreadFragment>().requireView().findViewById<View>(R.id.gift_physical_spread_button).performClick()
        activity.awaitScreen<DatabaseFragment>()
    }
}
