/*
 * Checks that a failed billing answer during karma cleansing leaves the screen unchanged apart
 * from a toast. The openKarma helper walks through the Profile, the karma entry and the info
 * screen's try button in the order the screens appear.
 */
package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.TextView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.KarmaFragment
import com.quarorio.cards.presentation.fragments.KarmaInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KarmaTest {
    @get:Rule
    val backend = BackendRule()

    /** Profile → karma → "try" → "yes": billing answers unpaid, so a message and no cleansing. */
    @Test
    fun unpaidCleansingShowsAMessageAndLeavesTheKarma() {
        ReaderSteps.signUp(backend)
        val karma = startApp().openKarma()
        karma.requireView().findViewById<View>(R.id.yes_button).performClick()
        // Waits for any toast first, so the exact-text comparison is not made before the payment
        // result arrives.
        ReaderSteps.until { latestToastText() != null }
        assertEquals(karma.getString(R.string.payment_failure), latestToastText())
        assertEquals(View.VISIBLE, karma.requireView().findViewById<View>(R.id.yes_button).visibility)
        // An empty handText, with yes_button still visible, shows the cleansing never ran.
        assertEquals("", karma.requireView().findViewById<TextView>(R.id.handText).text.toString())
    }

    private fun com.quarorio.cards.core.MainActivity.openKarma(): KarmaFragment {
        openProfile().requireView().findViewById<View>(R.id.karme).performClick()
        awaitScreen<KarmaInfoFragment>().tryButton.performClick()
        return awaitScreen()
    }
}
