/*
 * Drives account flows against the local backend that BackendRule starts: registration, sign-in
 * and the paid-access check through AccessService. One test shows that an education subscription
 * stays NoAccess both before and after sign-in when nothing was bought; the other shows that a
 * repeated email and a wrong password are refused.
 */
package com.quarorio.cards.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.AccessService
import com.quarorio.cards.data.retrofit.PayNetworkApi
import com.quarorio.cards.domain.entities.Access
import com.quarorio.cards.domain.entities.ProductType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountAccessTest {

    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Lazy because backend.url is only set in the rule's before(), which runs after the test
     * instance and its fields have been built.
     */
    private val api by lazy { backend.networkApi }
    private val session by lazy { SessionManager(context, api) }
    private val resources = ResourceManager.Base(context)

    @Test
    fun registeredReaderSignsInAndTheEducationSubscriptionStaysLocked() = runBlocking {
        val access = AccessService.Base(backend.api(PayNetworkApi::class.java), resources, session)
        // no session: no request, no access
        assertTrue(access.productIsVerified("education_sub", ProductType.Subscription()) is Access.NoAccess)

        assertNull(backend.register(context, session, "ann@mail.example"))
        backend.signIn(session, "ann@mail.example")
        assertNotNull(session.isValidAuthToken())

        // signed in, but nothing was paid for
        assertTrue(access.productIsVerified("education_sub", ProductType.Subscription()) is Access.NoAccess)
    }

    @Test
    fun takenEmailAndWrongPasswordAreRefused() = runBlocking {
        assertNull(backend.register(context, session, "bob@mail.example"))
        // A second registration with the same email gets the HTTP 409 message from the app's
        // resources.
        assertEquals(context.getString(R.string.http_error_409), backend.register(context, session, "bob@mail.example"))

        backend.signIn(session, "bob@mail.example", "wrong-pass")
        // A refused sign-in leaves no valid token in the session.
        assertNull(session.isValidAuthToken())
    }
}
