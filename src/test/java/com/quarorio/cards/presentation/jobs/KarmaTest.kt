package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.TextView
import app.cards.click.ScreenClickListener
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.KarmaFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KarmaTest {
    @get:Rule
    val backend = BackendRule()

    /** J15: karma cleansing is paid; "yes" without a session stops at the gate with the sign-in message. */
    @Test
    fun karmaCleansingAsksASignedOutReaderToSignIn() {
        val activity = JobsB.start()
        ScreenClickListener(16).onClick(View(activity)) // the profile's karma link
        val karma = JobsB.screen<KarmaFragment>(activity)
        karma.requireView().findViewById<View>(R.id.yes_button).performClick()
        JobsB.until { ShadowToast.getLatestToast() != null }
        @Suppress("DEPRECATION")
        assertEquals(activity.getString(R.string.credit_card_details), (ShadowToast.getLatestToast().view as TextView).text.toString())
    }
}
