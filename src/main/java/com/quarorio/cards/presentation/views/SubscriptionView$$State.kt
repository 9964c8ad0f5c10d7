/*
 * Stands between a presenter and any attached SubscriptionView, turning each view call into a
 * ViewCommand that Moxy's command queue can hold for views that are not attached yet. Every method
 * follows the same order: build the command, let the queue record it in beforeApply, stop if no
 * view is attached, otherwise call each attached view directly, then let afterApply tidy the
 * queue. All commands here end up with OneExecutionStateStrategy. A call made while detached is
 * therefore replayed once on the next attach and then dropped, while a call delivered live leaves
 * nothing behind.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.ServerProduct
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * Implements SubscriptionView itself, so a presenter can hold this object as its view without
 * knowing whether a real screen is attached at that moment.
 */
class `SubscriptionView$$State` :
    MvpViewState<SubscriptionView>(), SubscriptionView {

    override fun turnOnSubscribe(
        price: Double,
        title: String?,
        period: String?,
        currency: String?,
        trialPrice: Double,
    ) {
        // The command copies every argument because a queued call may run long after this method
        // returns, and it must then pass the same values.
        val command = TurnOnSubscribeCommand(price, title, period, currency, trialPrice)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so under OneExecutionStateStrategy the command stays
        // queued. For example, showProgressBar(true) made while the screen is detached reaches the
        // screen when it attaches, and is removed after that.
        if (hasNotView()) return

        for (view in views)
            view.turnOnSubscribe(price, title, period, currency, trialPrice)

        // Under OneExecutionStateStrategy this removes the command recorded in beforeApply, so a
        // call already shown live is not shown a second time on the next attach.
        viewCommands.afterApply(command)
    }

    override fun showNotAuth(
        product: ServerProduct,
        viewMessage: String?
    ) {
        val command = ShowNotAuthCommand(product, viewMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showNotAuth(product, viewMessage)

        viewCommands.afterApply(command)
    }

    override fun showAlert(
    ) {
        // The tag and strategy are passed in here rather than fixed in the command class, unlike
        // the commands that carry arguments; both ways still end up with
        // OneExecutionStateStrategy.
        val command = ShowAlertCommand("showAlert", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showAlert()

        viewCommands.afterApply(command)
    }

    override fun showSubscriptionInfo(
        product: ServerProduct,
    ) {
        val command = ShowSubscriptionInfoCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showSubscriptionInfo(product)

        viewCommands.afterApply(command)
    }

    override fun showProgressBar(visible: Boolean) {
        val command = ShowProgressBarCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views)
            view.showProgressBar(visible)

        viewCommands.afterApply(command)
    }

    override fun showMessage(
        msgRes: Int,
        viewMessage: String?
    ) {
        val command = ShowMessageCommand(msgRes, viewMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.showMessage(msgRes, viewMessage)

        viewCommands.afterApply(command)
    }

    override fun paymentComplete() {
        val command = PaymentCompleteCommand("paymentComplete", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.paymentComplete()

        viewCommands.afterApply(command)
    }

    override fun cancelSubscription() {
        val command = CancelSubscriptionCommand("cancelSubscription", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.cancelSubscription()

        viewCommands.afterApply(command)
    }

    override fun subscriptionCreated(
        subscriptionId: String,
        confirmationToken: String,
        paymentMethodType: PaymentMethodType
    ) {
        val command = SubscriptionCreatedCommand(subscriptionId, confirmationToken, paymentMethodType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.subscriptionCreated(subscriptionId, confirmationToken, paymentMethodType)

        viewCommands.afterApply(command)
    }

    /**
     * Takes its tag and strategy from the caller; paymentComplete passes the tag "paymentComplete"
     * with OneExecutionStateStrategy.
     */
    inner class PaymentCompleteCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionView>(tag, strategy) {
        override fun apply(view: SubscriptionView) {
            view.paymentComplete()
        }
    }

    /**
     * Fixes its own tag and strategy, so showMessage only has to pass the message resource and the
     * text.
     */
    inner class ShowMessageCommand(
        val msgRes: Int,
        val viewMessage: String?
    ) : ViewCommand<SubscriptionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showMessage(msgRes, viewMessage)
        }
    }

    inner class ShowAlertCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionView>(tag, strategy) {
        override fun apply(view: SubscriptionView) {
            view.showAlert()
        }
    }

    /**
     * Keeps both the product and the optional message, so a screen attached after the call still
     * receives both values.
     */
    inner class ShowNotAuthCommand(val product: ServerProduct, val viewMessage: String?) :
        ViewCommand<SubscriptionView>("showNotAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showNotAuth(product, viewMessage)
        }
    }

    inner class ShowProgressBarCommand(val visible: Boolean) :
        ViewCommand<SubscriptionView>("showProgressBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showProgressBar(visible)
        }
    }

    /**
     * Holds the id, token and payment method type as read-only properties, so a replayed command
     * passes exactly what subscriptionCreated was given.
     */
    inner class SubscriptionCreatedCommand(
        val subscriptionId: String,
        val confirmationToken: String,
        val paymentMethodType: PaymentMethodType
    ) : ViewCommand<SubscriptionView>("subscriptionCreated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.subscriptionCreated(subscriptionId, confirmationToken, paymentMethodType)
        }
    }

    inner class TurnOnSubscribeCommand(
        val price: Double,
        val title: String?,
        val period: String?,
        val currency: String?,
        val trialPrice: Double
    ) : ViewCommand<SubscriptionView>("turnOnSubscribe", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.turnOnSubscribe(price, title, period, currency, trialPrice)
        }
    }

    inner class ShowSubscriptionInfoCommand(val product: ServerProduct) :
        ViewCommand<SubscriptionView>("showSubscriptionInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showSubscriptionInfo(product)
        }
    }

    inner class CancelSubscriptionCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<SubscriptionView>(tag, strategy) {
        override fun apply(view: SubscriptionView) {
            view.cancelSubscription()
        }
    }


}
