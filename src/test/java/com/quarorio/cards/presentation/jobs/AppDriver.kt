package com.quarorio.cards.presentation.jobs

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.presentation.fragments.RootFragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.R

/** Starts MainActivity as a device would and waits for Home. */
fun startApp(): MainActivity {
    // A device creates the manifest's providers at start; Robolectric does on first use.
    ApplicationProvider.getApplicationContext<Application>().contentResolver
        .acquireContentProviderClient("com.quarorio.cards.com.squareup.picasso")!!.close()
    activateAnalytics()
    // A device plays the app's sounds; Robolectric's player needs to be told each sound's length.
    org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0) }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.awaitScreen<RootFragment>()
    return activity
}

/**
 * Analytics as on a device with its key set: Constants.API_KEY is a placeholder the owner fills in, which the
 * service refuses, and every screen reports to it.
 */
fun activateAnalytics() = io.appmetrica.analytics.AppMetrica.activate(
    ApplicationProvider.getApplicationContext<Application>(),
    io.appmetrica.analytics.AppMetricaConfig.newConfigBuilder("00000000-0000-4000-8000-000000000000").build()
)

/** The fragment on screen. */
val MainActivity.screen: Fragment? get() = supportFragmentManager.findFragmentById(R.id.fragment_container)

/** Idles the main looper (presenters report from IO) until [done] holds or [timeoutMs] pass. */
fun idleUntil(timeoutMs: Long = 60_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    return done()
}

/** Waits until a fragment of type [T] is on screen and returns it. */
inline fun <reified T : Fragment> MainActivity.awaitScreen(): T {
    check(idleUntil { screen is T && screen!!.view != null }) { "expected ${T::class.simpleName}, on screen: $screen" }
    return screen as T
}

/** Picks the Crowley deck on the deck choice, once the presenter has read the default deck and set its listeners. */
fun MainActivity.pickCrowleyDeck() {
    val deck = awaitScreen<com.quarorio.cards.presentation.fragments.DecksFragment>().requireView()
        .findViewById<android.view.View>(com.quarorio.cards.R.id.crowleyDeckLayout)
    check(idleUntil { deck.hasOnClickListeners() }) { "the deck choice set no listener" }
    deck.performClick()
}

/** Opens a category of the virtual-spreads catalogue by its title, from the home screen's catalogue button. */
fun MainActivity.openVirtualCategory(title: String) {
    awaitScreen<com.quarorio.cards.presentation.fragments.RootFragment>().requireView()
        .findViewById<android.view.View>(com.quarorio.cards.R.id.allSpreadsButton).performClick()
    val categories = awaitScreen<com.quarorio.cards.presentation.fragments.VirtualSpreadsFragment>().requireView()
        .findViewById<androidx.recyclerview.widget.RecyclerView>(com.quarorio.cards.R.id.fragment_virtualspreads_recyclerview)
    rowWithText(categories, com.quarorio.cards.R.id.titleSpread, title)
        .findViewById<android.view.View>(com.quarorio.cards.R.id.container).performClick()
}

/** Taps a side-drawer item. */
fun MainActivity.openDrawerItem(id: Int) {
    navView.menu.performIdentifierAction(id, 0)
}

/** Lets pending IO work report for a moment. */
fun settle(ms: Long = 500) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Taps an item of the toolbar's menu (the fragment's options menu). */
fun MainActivity.tapMenuItem(id: Int) {
    val menu = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
    check(idleUntil { menu.findItem(id) != null }) { "no menu item $id" }
    // the app's item listeners answer false (not consumed) after acting
    menu.performIdentifierAction(id, 0)
}

/** Taps the row at [position] of a list once it is laid out. */
fun androidx.recyclerview.widget.RecyclerView.tapRow(position: Int) {
    check(idleUntil { findViewHolderForAdapterPosition(position) != null }) { "row $position not shown" }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The app's stored access token, as the presenters send it. */
fun sessionToken(): String? = ApplicationProvider.getApplicationContext<Application>()
    .getSharedPreferences("spSessionManager", android.content.Context.MODE_PRIVATE).getString("user_token", null)

/** Registers [email] with the backend and signs in through the app's own providers (tokens in the app's session). */
fun com.quarorio.cards.data.BackendRule.signedIn(email: String) {
    val context = ApplicationProvider.getApplicationContext<Application>()
    val session = com.quarorio.cards.core.managers.SessionManager(context, networkApi)
    kotlinx.coroutines.runBlocking {
        check(register(context, session, email) == null)
        signIn(session, email)
    }
}

/** GETs [path] from the backend as the signed-in reader; returns the body. */
fun com.quarorio.cards.data.BackendRule.get(path: String): String {
    val c = java.net.URL(url + path.trimStart('/')).openConnection() as java.net.HttpURLConnection
    c.setRequestProperty("Authorization", "Bearer ${sessionToken()}")
    return c.inputStream.bufferedReader().readText()
}

/** The text of the latest toast, plain or the app's own toast view. */
fun latestToastText(): String? {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    fun find(v: android.view.View?): String? = when (v) {
        is android.widget.TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    @Suppress("DEPRECATION")
    return find(toast.view) ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}

/** Presses OK on the dialog on screen. */
fun confirmDialog() {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
}

/** Signs in through the drawer's auth screen and waits for the profile. */
fun MainActivity.signInThroughApp(email: String, password: String = com.quarorio.cards.data.BackendRule.PASSWORD):
    com.quarorio.cards.presentation.fragments.ProfileFragment {
    openDrawerItem(R.id.drawer_auth)
    val auth = awaitScreen<com.quarorio.cards.presentation.fragments.AuthFragment>()
    auth.loginInput.setText(email)
    auth.passwordInput.setText(password)
    auth.enterButton.performClick()
    return awaitScreen()
}
