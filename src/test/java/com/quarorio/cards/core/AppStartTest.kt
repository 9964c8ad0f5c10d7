package com.quarorio.cards.core

import android.os.Looper
import org.robolectric.RobolectricTestRunner
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.RootFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.R

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun startsSyncsAndShowsHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) !is RootFragment &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RootFragment)
    }
}
