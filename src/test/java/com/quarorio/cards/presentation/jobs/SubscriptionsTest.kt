/*
 * Follows a signed-in reader under a Russian locale from Home's profile button to the
 * subscriptions list and its first offer. From there it goes into the payment SDK's checkout
 * activity and back with a cancelled result. The checkout is built by Robolectric from the intent
 * the app started, its one button is pressed, and its result code and intent are handed back to
 * MainActivity with receiveResult. The offer must then still be the current screen, with its
 * action button shown and paymentId null.
 */
package com.quarorio.cards.presentation.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.ProfileFragment
import com.quarorio.cards.presentation.fragments.SubscriptionFragment
import com.quarorio.cards.presentation.fragments.SubscriptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity

/** The subscriptions list, buying one: up to the payment form and its unpaid answer. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * Captured when the test instance is created, before the test changes the default, so
     * restoreLocale can put it back for later tests in the same JVM.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun signedInReaderPicksASubscriptionAndLeavingThePaymentFormGrantsNothing() {
        backend.signedIn("ann@mail.example")
        Locale.setDefault(Locale("ru", "RU")) // subscriptions are sold in Russia only
        val activity = startApp()

        // Home's profile button, then the profile's Russia-only block
        activity.screen!!.requireView().findViewById<View>(R.id.btn_app_bar_profile).performClick()
        activity.awaitScreen<ProfileFragment>().requireView().findViewById<View>(R.id.russiaOnly).performClick()
        val list = activity.awaitScreen<SubscriptionsFragment>().requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_subscriptions)
        activity.row(list, 0).findViewById<View>(R.id.constraint).performClick()

        val offer = activity.awaitScreen<SubscriptionFragment>()
        // The button is tapped only once it is both visible and has a click listener.
        activity.waitFor { offer.actionBtn.visibility == View.VISIBLE && offer.actionBtn.hasOnClickListeners() }
        // The action button starts disabled, and the agreement checkbox is what enables it.
        assertFalse(offer.actionBtn.isEnabled) // the terms come first
        offer.agreementCheckBox.performClick()
        assertTrue(offer.actionBtn.isEnabled)
        offer.actionBtn.performClick()

        // the payment form of the payment SDK opens; its stand-in's only way out answers unpaid, with no token
        val form = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CheckoutActivity::class.java.name, form.intent.component?.className)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, form.intent).setup().get()
        // Collects every Button under v, depth first; single() below fails unless the checkout
        // window holds exactly one.
        fun buttons(v: View): List<Button> = when (v) {
            is Button -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
            else -> emptyList()
        }
        buttons(checkout.window.decorView).single().performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).resultCode)
        // Hands the checkout's result code and intent to the activity, matched to the original
        // request intent, as if the form had returned.
        shadowOf(activity).receiveResult(form.intent, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
        activity.waitFor { true }
        assertEquals(activity.screen, offer)
        assertEquals(View.VISIBLE, offer.actionBtn.visibility)
        // A cancelled payment must leave no paymentId on the offer.
        assertNull(offer.paymentId)
    }
}
