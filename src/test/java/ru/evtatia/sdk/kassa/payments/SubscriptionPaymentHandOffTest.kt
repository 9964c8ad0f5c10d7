package ru.evtatia.sdk.kassa.payments

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.core.App
import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.core.Screens
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.jobs.signedIn
import com.quarorio.cards.presentation.fragments.RootFragment
import com.quarorio.cards.presentation.fragments.SubscriptionFragment
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity

/**
 * J09 hand-off to the payment SDK: a signed-in reader opens education_sub, accepts the agreement and
 * subscribes; the payment launcher opens the SDK's screen, which answers unpaid, and the screen
 * still offers the subscription (none active).
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPaymentHandOffTest {
    @get:Rule
    val backend = BackendRule()

    private fun idleUntil(condition: () -> Boolean) {
        assertTrue(com.quarorio.cards.presentation.jobs.idleUntil(30_000, condition))
    }

    @Test
    fun subscribingOpensThePaymentStandInWhichAnswersUnpaid() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.contentResolver.acquireContentProviderClient("com.quarorio.cards.com.squareup.picasso")!!.close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        idleUntil { container() is RootFragment }

        backend.signedIn("ann@mail.example")

        // as in SubscriptionOfferTest: analytics must be active before the screen reports to it
        AppMetrica.activate(context, AppMetricaConfig.newConfigBuilder("00000000-0000-4000-8000-000000000000").build())
        App.instance.cicerone.router.navigateTo(Screens.createSubscriptionScreen("education_sub"))
        idleUntil { (container() as? SubscriptionFragment)?.view != null }
        val screen = container() as SubscriptionFragment
        // the offer: the action button waits for the agreement
        idleUntil { screen.actionBtn.hasOnClickListeners() }
        assertEquals(false, screen.actionBtn.isEnabled)
        screen.agreementCheckBox.performClick()
        assertTrue(screen.actionBtn.isEnabled)

        screen.actionBtn.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CheckoutActivity::class.java.name, started.intent.component?.className)

        // the stand-in screen: its only way out answers unpaid, with no token
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started.intent).setup().get()
        fun buttons(v: View): List<Button> = when (v) {
            is Button -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
            else -> emptyList()
        }
        buttons(checkout.window.decorView).single().performClick()
        assertTrue(checkout.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).resultCode)

        shadowOf(activity).receiveResult(started.intent, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // still the offer: nothing bought, no subscription to cancel
        assertEquals(View.VISIBLE, screen.actionBtn.visibility)
        assertEquals(View.GONE, screen.cancelBtn.visibility)
        assertNull(screen.paymentId)
    }
}
