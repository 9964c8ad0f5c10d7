/*
 * Builds the subscription gateway from its real parts: one session, the backend's pay API, the
 * product and subscription services, and in-memory product databases. A presenter and a view that
 * records each outcome by name sit on top of it. The test asks for the same subscription group
 * twice, first signed out and then after registering and signing in through that same
 * SessionManager. The gateway and services hold that one session object, so signing in changes
 * what the unchanged presenter sees. Each round must show exactly one recorded outcome: the
 * not-signed-in screen first, then the offer.
 */
package com.quarorio.cards.presentation

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.MainResponseManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.data.core.ForegroundServiceWrapper
import com.quarorio.cards.data.database.ServerProductDatabase
import com.quarorio.cards.data.database.UserProductDatabase
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.providers.ServerProductProvider
import com.quarorio.cards.data.repositories.SubscriptionGateway
import com.quarorio.cards.data.retrofit.AccessService
import com.quarorio.cards.data.retrofit.PayNetworkApi
import com.quarorio.cards.data.retrofit.ProductService
import com.quarorio.cards.data.retrofit.SubscriptionService
import com.quarorio.cards.domain.entities.ServerProduct
import com.quarorio.cards.presentation.presenters.SubscriptionPresenter
import com.quarorio.cards.presentation.views.SubscriptionView
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionOfferTest {

    @get:Rule
    val backend = BackendRule()

    private class Screen : SubscriptionView {
        // Recorded on whatever thread the presenter reports from while the test reads and clears
        // the list. A copy-on-write list keeps those reads consistent.
        val calls = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Only four outcomes are recorded; alerts, progress, messages, cancellation and created
        // subscriptions are ignored, so the lists below name outcomes only.
        override fun turnOnSubscribe(price: Double, title: String?, period: String?, currency: String?, trialPrice: Double) { calls += "offer" }
        override fun showNotAuth(product: ServerProduct, viewMessage: String?) { calls += "not-signed-in" }
        override fun showAlert() {}
        override fun showSubscriptionInfo(product: ServerProduct) { calls += "subscribed" }
        override fun showProgressBar(visible: Boolean) {}
        override fun showMessage(msgRes: Int, viewMessage: String?) {}
        override fun paymentComplete() { calls += "paid" }
        override fun cancelSubscription() {}
        override fun subscriptionCreated(subscriptionId: String, confirmationToken: String, paymentMethodType: PaymentMethodType) {}
    }

    /** Workers are not part of showing the offer. */
    private val noWork = object : ForegroundServiceWrapper {
        // Work requests are dropped, and work info is an empty flow that completes at once.
        override fun enqueueWork(name: String, builder: OneTimeWorkRequest.Builder, data: Data, tag: String) {}
        override fun getWorkInfo(name: String): Flow<List<WorkInfo>> = emptyFlow()
    }

    @Test
    fun unpaidReaderIsOfferedTheSubscriptionOnlyOnceSignedIn() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val api = backend.networkApi
        val pay = backend.api(PayNetworkApi::class.java)
        // This single session is handed to every service, provider and the gateway below; the
        // sign-in further down changes this object.
        val session = SessionManager(context, api)
        val resources = ResourceManager.Base(context)
        val versions = VersionManager(context)
        val products = ProductService.Base(session, pay, versions)
        val subscriptions = SubscriptionService.Base(session, pay, resources, AccessService.Base(pay, resources, session))
        val serverProducts = ServerProductProvider.Base(products,
            Room.inMemoryDatabaseBuilder(context, ServerProductDatabase::class.java).build(), versions, session, subscriptions)
        val gateway = SubscriptionGateway(session, MainResponseManager(context), subscriptions,
            ProductProvider.Base(Room.inMemoryDatabaseBuilder(context, UserProductDatabase::class.java).build(), products, serverProducts),
            serverProducts)
        // App.onCreate activates analytics before any screen reports to it
        AppMetrica.activate(context, AppMetricaConfig.newConfigBuilder("00000000-0000-4000-8000-000000000000").build())
        val presenter = SubscriptionPresenter(gateway, noWork)
        val screen = Screen()
        presenter.attachView(screen)

        // The wait below ends at the first recorded call. An exact one-item list then also fails
        // if a second outcome arrived during that wait.
        presenter.fetchSubscriptionInfo("default_subscriptions_group")
        awaitOnMain { screen.calls.isNotEmpty() }
        assertEquals(listOf("not-signed-in"), screen.calls)

        runBlocking {
            // Registration answers null when it succeeds.
            assertNull(backend.register(context, session, "ann@mail.example"))
            backend.signIn(session, "ann@mail.example")
        }
        // Cleared so the next wait cannot end on the entry from the signed-out round.
        screen.calls.clear()
        presenter.fetchSubscriptionInfo("default_subscriptions_group")
        awaitOnMain { screen.calls.isNotEmpty() }
        assertEquals(listOf("offer"), screen.calls)
    }
}
