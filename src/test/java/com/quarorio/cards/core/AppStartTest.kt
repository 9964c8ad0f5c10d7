package com.quarorio.cards.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.RootFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.R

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
        val deadline = System.currentTimeMillis() + 90_000
        while (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) !is RootFragment &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RootFragment)
    }
}
