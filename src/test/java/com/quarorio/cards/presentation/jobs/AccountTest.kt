/*
 * Account journeys driven through the app's own screens. canSignIn signs in from outside the app
 * with a fresh SessionManager and counts a returned token as success; it confirms on the server
 * that registration created the account and that deletion removed it. Tests that need an existing
 * account create it with backend.signedIn and then clear the app's session preferences. The app
 * therefore starts signed out while the account exists on the backend. Toasts, dialogs and the
 * profile text are read through the shared driver helpers.
 */
package com.quarorio.cards.presentation.jobs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AuthFragment
import com.quarorio.cards.presentation.fragments.ProfileFragment
import com.quarorio.cards.presentation.fragments.ProfileInfoFragment
import com.quarorio.cards.presentation.fragments.RecoveryFragment
import com.quarorio.cards.presentation.fragments.RegistrationFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.R

/** Registration, password recovery, profile and sign-out, profile edit and account deletion. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val backend = BackendRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * A new session per call keeps the result independent of the session the app itself is
     * holding.
     */
    private fun canSignIn(email: String): Boolean {
        val session = SessionManager(context, backend.networkApi)
        return runBlocking { backend.signIn(session, email); session.isValidAuthToken() != null }
    }

    @Test
    fun readerRegistersFromTheAuthScreen() {
        val activity = startApp()
        activity.openDrawerItem(R.id.drawer_auth)
        activity.awaitScreen<AuthFragment>().registrationLink.performClick()
        val form = activity.awaitScreen<RegistrationFragment>()
        form.nameInput.setText("Anna")
        form.emailInput.setText("anna@mail.example")
        // The two agreement boxes are ticked so that the create button is enabled; the short
        // password is then rejected with an error on the password field.
        form.passwordInput.setText("short")
        form.confidentiality.performClick()
        form.userAgreement.performClick()
        assertTrue(form.createBTN.isEnabled)
        form.createBTN.performClick()
        // The error text is compared with a string resource from the app's resources.
        assertEquals(activity.getString(2132018408), form.passwordInput.error.toString())

        // The backend accepts the rule's shared password, so the second attempt registers and
        // returns to the auth screen.
        form.passwordInput.setText(BackendRule.PASSWORD)
        form.createBTN.performClick()
        activity.awaitScreen<AuthFragment>()
        assertTrue(canSignIn("anna@mail.example"))
    }

    @Test
    fun readerAsksForAPasswordReset() {
        backend.signedIn("ann@mail.example")
        // signedIn leaves tokens in this preferences file; clearing it makes the app start signed
        // out, as a reader about to sign in would.
        context.getSharedPreferences("spSessionManager", Context.MODE_PRIVATE).edit().clear().commit()
        val activity = startApp()
        activity.openDrawerItem(R.id.drawer_auth)
        activity.awaitScreen<AuthFragment>().recoveryLink.performClick()
        val recovery = activity.awaitScreen<RecoveryFragment>()
        recovery.emailET.setText("ann@mail.example")
        recovery.requireView().findViewById<android.view.View>(R.id.button_send_email).performClick()
        activity.awaitScreen<AuthFragment>()
        assertEquals(activity.getString(R.string.recovery_alert_correct_email), latestToastText())
    }

    @Test
    fun signedInReaderSeesTheProfileAndSignsOut() {
        backend.signedIn("ann@mail.example")
        context.getSharedPreferences("spSessionManager", Context.MODE_PRIVATE).edit().clear().commit()
        val activity = startApp()
        val profile = activity.signInThroughApp("ann@mail.example")
        // The name and promo code load asynchronously, so the test waits for both; a new account
        // shows 0 coins.
        assertTrue(idleUntil { profile.profileName.text.toString() == "Ann" && profile.promocode.text.isNotEmpty() })
        assertEquals("0", profile.coinsAmount.text.toString())

        profile.exitProfile.performClick()
        activity.awaitScreen<AuthFragment>()
        // Signing out must remove the stored user token.
        assertNull(sessionToken())
    }

    @Test
    fun readerEditsTheProfileAndDeletesTheAccount() {
        backend.signedIn("ann@mail.example")
        context.getSharedPreferences("spSessionManager", Context.MODE_PRIVATE).edit().clear().commit()
        val activity = startApp()
        var profile = activity.signInThroughApp("ann@mail.example")
        profile.edit.performClick()
        var edit = activity.awaitScreen<ProfileInfoFragment>()
        // The edit form fills in the current name asynchronously; editing before that would be
        // overwritten.
        assertTrue(idleUntil { edit.firstNameField!!.text.toString() == "Ann" })
        edit.firstNameField!!.setText("Annette")
        edit.cityField!!.setText("Riga")
        // The menu item saves the edits and returns to the profile.
        activity.tapMenuItem(R.id.exitEditProfile)
        profile = activity.awaitScreen<ProfileFragment>()
        assertTrue(idleUntil { profile.profileName.text.toString() == "Annette" })
        // Reading the user info from the backend with the app's token confirms that the city
        // reached the server, not just the screen.
        assertTrue(backend.get("/api/users/user/info").contains("Riga"))

        profile.edit.performClick()
        // Tapping the significator closes the edit form and returns to the profile.
        activity.awaitScreen<ProfileInfoFragment>().significator.performClick()
        profile = activity.awaitScreen<ProfileFragment>()
        profile.edit.performClick()
        edit = activity.awaitScreen<ProfileInfoFragment>()
        edit.requireView().findViewById<android.view.View>(R.id.deleteAccount).performClick()
        // Accepts the delete confirmation dialog.
        confirmDialog()
        activity.awaitScreen<AuthFragment>()
        // Signing in again with the deleted account's email must fail.
        assertFalse(canSignIn("ann@mail.example"))
    }
}
