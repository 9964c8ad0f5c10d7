package com.quarorio.cards.presentation.jobs

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.presentation.fragments.RootFragment
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.R

/** Start-and-wait helpers for the job tests J11-J20: the app is started as a user starts it and driven through its screens. */
object JobsB {

    /** Starts MainActivity and waits until Home (RootFragment) is shown after the content sync. */
    fun start(): MainActivity {
        // App.onCreate activates analytics with the build's placeholder key, which the SDK refuses; a real build has a key.
        AppMetrica.activate(ApplicationProvider.getApplicationContext(),
            AppMetricaConfig.newConfigBuilder("00000000-0000-4000-8000-000000000000").build())
        // A device creates the manifest's providers at start; Robolectric does on first use.
        ApplicationProvider.getApplicationContext<Application>().contentResolver
            .acquireContentProviderClient("com.quarorio.cards.com.squareup.picasso")!!.close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen<RootFragment>(activity)
        return activity
    }

    /** Idles the main looper (presenters work on IO and post to Main) until [done] holds. */
    fun until(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("the app did not get there in time")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun current(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Waits until the shown screen is a [T] with its view created. */
    inline fun <reified T : Fragment> screen(activity: MainActivity): T {
        until { (current(activity) as? T)?.view != null }
        return current(activity) as T
    }
}
