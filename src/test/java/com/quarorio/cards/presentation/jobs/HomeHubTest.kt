/*
 * Checks Home as first shown after startApp: the bottom bar, and two app-bar buttons for a reader
 * with no deck and no sign-in. Under a Russian default locale it also checks the education offer
 * dialog. The second test swaps Locale's default and restores it in finally, since the default is
 * JVM-wide and would otherwise leak into later tests.
 */
package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.DecksFragment
import com.quarorio.cards.presentation.fragments.EducationIntroFragment
import com.quarorio.cards.presentation.fragments.AuthFragment
import com.quarorio.cards.presentation.fragments.RootFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Home, its tiles and the one-time education offer. */
@RunWith(RobolectricTestRunner::class)
class HomeHubTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun homeShowsTheBarAndItsTilesOpenTheirScreens() {
        val activity = startApp()
        assertEquals(View.VISIBLE, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).visibility)

        // no default physical deck yet: "create a spread" asks for the deck
        activity.screen!!.requireView().findViewById<View>(R.id.btn_app_bar_spread_create).performClick()
        activity.awaitScreen<DecksFragment>()

        // Back returns to Home, so the profile button can be found on RootFragment.
        activity.onBackPressedDispatcher.onBackPressed()
        // the profile of a signed-out reader leads to sign-in
        activity.awaitScreen<RootFragment>().requireView().findViewById<View>(R.id.btn_app_bar_profile).performClick()
        activity.awaitScreen<AuthFragment>()
    }

    @Test
    fun russianReaderIsOfferedTheCourseOnceAndAgreeingOpensIt() {
        val before = Locale.getDefault()
        // The locale is set before startApp, so Home is built under it.
        Locale.setDefault(Locale("ru", "RU"))
        try {
            val activity = startApp()
            val home = activity.screen!!.requireView()
            assertEquals(View.VISIBLE, home.findViewById<Button>(R.id.educationButton).visibility)
            // The offer is expected to be the latest dialog shown at start.
            val offer = ShadowDialog.getLatestDialog()
            assertTrue(offer.isShowing)
            offer.findViewById<Button>(R.id.btn_agy).performClick()
            activity.awaitScreen<EducationIntroFragment>()
            assertTrue(!offer.isShowing)
            // The prefs confirm the offer was recorded as answered. A missing key defaults to true
            // and would fail this check.
            assertTrue(!activity.getSharedPreferences("spFirstUse", 0).getBoolean("firstAskToTryEducation", true))
        } finally {
            Locale.setDefault(before)
        }
    }
}
