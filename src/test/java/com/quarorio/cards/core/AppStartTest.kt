package com.quarorio.cards.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.RootFragment
import com.quarorio.cards.presentation.jobs.idleUntil
import com.quarorio.cards.presentation.jobs.screen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val backend = BackendRule()

    /** The app starts on the loading screen, syncs the content from the server and lands on Home. */
    @Test
    fun startsSyncsAndShowsHome() {
        // A device creates the manifest's providers at start; Robolectric does on first use.
        ApplicationProvider.getApplicationContext<Application>().contentResolver
            .acquireContentProviderClient("com.quarorio.cards.com.squareup.picasso")!!.close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(90_000) { activity.screen is RootFragment })
    }
}
