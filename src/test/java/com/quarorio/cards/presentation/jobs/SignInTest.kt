package com.quarorio.cards.presentation.jobs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.R
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AuthFragment
import com.quarorio.cards.presentation.fragments.ProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J23: sign in from the drawer, and the profile the app then shows. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val backend = BackendRule()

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
        auth.loginInput.setText(" ann@mail.example ")
        auth.passwordInput.setText(BackendRule.PASSWORD)
        auth.enterButton.performClick()
        val profile = activity.awaitScreen<ProfileFragment>()
        assertTrue(idleUntil { profile.profileName.text.toString() == "Ann" })
    }

    @Test
    fun wrongPasswordKeepsTheReaderOnTheAuthScreen() {
        registered("bob@mail.example")
        val activity = startApp()
        activity.openDrawerItem(ru.evtatia.sdk.auth.R.id.drawer_auth)
        val auth = activity.awaitScreen<AuthFragment>()
        auth.enterButton.performClick()
        assertEquals(activity.getString(2132017614), auth.loginInput.error.toString())
        auth.loginInput.setText("bob@mail.example")
        auth.passwordInput.setText("wrong-pass")
        auth.enterButton.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.auth_error) })
        assertTrue(activity.screen is AuthFragment)
    }
}
