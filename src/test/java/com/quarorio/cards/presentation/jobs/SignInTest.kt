/*
 * Drives sign-in through the app's screens against the backend rule: a registered reader signs in
 * from the drawer and sees the profile name, a fresh device pulls clients and a saved spread that
 * were stored earlier, and an empty or wrong password keeps the auth screen. Each test seeds the
 * backend before it calls startApp, so the app meets that state from its first screen. Seeding
 * uses registered, backend.signedIn, or post with the session token. The backend field is a JUnit
 * rule, so each test gets it applied around its body.
 */
package com.quarorio.cards.presentation.jobs

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.R
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AuthFragment
import com.quarorio.cards.presentation.fragments.ClientsFragment
import com.quarorio.cards.presentation.fragments.ProfileFragment
import com.quarorio.cards.presentation.fragments.SavedSpreadFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign in from the drawer, the profile the app then shows and the reader's data it pulls from the server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Registers email through backend.register with a SessionManager built on the rule's network
     * API. The test fails at once unless register returns null, so a later sign-in never starts
     * from a failed registration.
     */
    private fun registered(email: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking { assertNull(backend.register(context, SessionManager(context, backend.networkApi), email)) }
    }

    @Test
    fun readerSignsInFromTheDrawerAndSeesTheProfile() {
        registered("ann@mail.example")
        val activity = startApp()
        activity.openDrawerItem(ru.evtatia.sdk.auth.R.id.drawer_auth)
        val auth = activity.awaitScreen<AuthFragment>()
        // Sign-in must still succeed with spaces around the address, so this checks that the
        // entered login is trimmed before use.
        auth.loginInput.setText(" ann@mail.example ")
        auth.passwordInput.setText(BackendRule.PASSWORD)
        auth.enterButton.performClick()
        val profile = activity.awaitScreen<ProfileFragment>()
        // The name may fill in after the screen appears, so idleUntil polls for it and the
        // assertion checks its Boolean result.
        assertTrue(idleUntil { profile.profileName.text.toString() == "Ann" })
    }

    @Test
    fun signingInOnAFreshDevicePullsTheReadersClientsAndSavedSpreads() {
        // what the reader keeps on the server from another device: two clients and a saved spread
        backend.signedIn("ann@mail.example")
        // These posts go straight to the server with the token from sessionToken() after
        // backend.signedIn, so the records exist on the server but not in the app.
        post("api/register/client", """{"id":"client-1","firstName":"Maria"}""")
        post("api/register/client", """{"id":"client-2","firstName":"Olga"}""")
        post("api/saved-spread/add", """{"fieldsData":[{"id":"field-1","name":"SavedField",
            "schemas":[{"id":"saved-1","spreadId":"fundamental-spread","hashMap":{}}]}]}""")
        // The preferences are cleared after the posts and before startApp, so the app starts
        // signed out. Any clients it then lists must have come from the server after
        // signInThroughApp.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("spSessionManager", Context.MODE_PRIVATE)
            .edit().clear().commit() // a fresh device holds no session

        val activity = startApp()
        activity.signInThroughApp("ann@mail.example")
        activity.openDrawerItem(ru.evtatia.sdk.auth.R.id.drawer_clients)
        val clients = activity.awaitScreen<ClientsFragment>().requireView().findViewById<RecyclerView>(R.id.client_list_recyclerview)
        // Two clients were posted, so the list must reach exactly two rows.
        assertTrue(idleUntil { clients.adapter?.itemCount == 2 })

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_bottom_saved_spreads
        val saved = activity.awaitScreen<SavedSpreadFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts the laid-out row views, here the one saved spread. The first line of
        // its cardName must be the title the app shows for spreadId fundamental-spread.
        assertTrue(idleUntil { saved.childCount == 1 })
        assertEquals("Fundamental spread", saved.getChildAt(0).findViewById<TextView>(R.id.cardName).text.lines().first())
    }

    /**
     * Sends json with a bearer token directly over OkHttp, outside the app. Any non-2xx response
     * makes check throw with the path and status code, and use closes the response either way.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(backend.url + path)
        .header("Authorization", "Bearer ${sessionToken()}").post(json.toRequestBody("application/json".toMediaType())).build())
        .execute().use { check(it.isSuccessful) { "$path: ${it.code}" } }

    @Test
    fun wrongPasswordKeepsTheReaderOnTheAuthScreen() {
        registered("bob@mail.example")
        val activity = startApp()
        activity.openDrawerItem(ru.evtatia.sdk.auth.R.id.drawer_auth)
        val auth = activity.awaitScreen<AuthFragment>()
        // Pressing enter with both fields empty must set an error on the login field; its text is
        // compared with a string resource fetched by numeric id.
        auth.enterButton.performClick()
        assertEquals(activity.getString(2132017614), auth.loginInput.error.toString())
        auth.loginInput.setText("bob@mail.example")
        auth.passwordInput.setText("wrong-pass")
        auth.enterButton.performClick()
        // A wrong password must raise the auth_error toast and leave AuthFragment as the current
        // screen.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.auth_error) })
        assertTrue(activity.screen is AuthFragment)
    }
}
