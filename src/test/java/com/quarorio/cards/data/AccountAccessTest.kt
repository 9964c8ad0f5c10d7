package com.quarorio.cards.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.MainResponseManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.AuthProviderImpl
import com.quarorio.cards.data.providers.RegistrationProviderImpl
import com.quarorio.cards.data.retrofit.AccessService
import com.quarorio.cards.data.retrofit.PayNetworkApi
import com.quarorio.cards.data.retrofit.RegistrationService
import com.quarorio.cards.data.retrofit.TokenReceiverService
import com.quarorio.cards.domain.entities.Access
import com.quarorio.cards.domain.entities.LoginRequestEntity
import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.entities.UserEntity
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
    private val api by lazy { backend.networkApi }
    private val session by lazy { SessionManager(context, api) }
    private val resources = ResourceManager.Base(context)
    private val registration by lazy { RegistrationProviderImpl(RegistrationService(session, api, resources), MainResponseManager(context)) }

    private fun reader(email: String) = UserEntity(
        "userId", "Ann", null, null, null, null, null, email, "+70000000000", "secret-pass",
        ArrayList(), ArrayList(), HashMap(), null
    )

    @Test
    fun registeredReaderSignsInAndTheEducationSubscriptionStaysLocked() = runBlocking {
        val access = AccessService.Base(backend.api(PayNetworkApi::class.java), resources, session)
        // no session: no request, no access
        assertTrue(access.productIsVerified("education_sub", ProductType.Subscription()) is Access.NoAccess)

        assertNull(registration.registration(reader("ann@mail.example")))
        AuthProviderImpl(TokenReceiverService(api, session)).login(LoginRequestEntity("ann@mail.example", "secret-pass"))
        assertNotNull(session.isValidAuthToken())

        // signed in, but nothing was paid for
        assertTrue(access.productIsVerified("education_sub", ProductType.Subscription()) is Access.NoAccess)
    }

    @Test
    fun takenEmailAndWrongPasswordAreRefused() = runBlocking {
        assertNull(registration.registration(reader("bob@mail.example")))
        assertEquals(context.getString(R.string.http_error_409), registration.registration(reader("bob@mail.example")))

        AuthProviderImpl(TokenReceiverService(api, session)).login(LoginRequestEntity("bob@mail.example", "wrong-pass"))
        assertNull(session.isValidAuthToken())
    }
}
