/*
 * Declares the calls a presenter can make on a subscription screen: offering a subscription with
 * prices, showing product info, progress, messages and alerts, and reporting payment and
 * subscription results. The annotation on the interface gives every method
 * OneExecutionStateStrategy, so each call is queued for a detached screen and run once when the
 * screen attaches.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.ServerProduct
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SubscriptionView : MvpView {
    fun turnOnSubscribe(
        price: Double,
        title: String?,
        period: String?,
        currency: String?,
        trialPrice: Double,
    )

    fun showNotAuth(product: ServerProduct, viewMessage: String?)
    fun showAlert()
    fun showSubscriptionInfo(product: ServerProduct)
    fun showProgressBar(visible: Boolean)
    fun showMessage(msgRes: Int, viewMessage: String?)
    fun paymentComplete()
    fun cancelSubscription()
    fun subscriptionCreated(
        subscriptionId: String,
        confirmationToken: String,
        paymentMethodType: PaymentMethodType,
    )
}
