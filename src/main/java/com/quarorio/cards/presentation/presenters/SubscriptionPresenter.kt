/*
 * Runs a subscription screen: it reads subscription data from the repository and hands purchase,
 * cancellation and payment checks to background workers queued through a foreground-service
 * wrapper, then turns each worker's state into view calls. Each method launches in the presenter's
 * own scope and switches to the main dispatcher only to touch viewState. In a purchase, subscribe
 * queues SubscriptionWorker; if that worker succeeds without a confirmation URL, verifyPayment
 * queues VerifySubscriptionWorker. Otherwise the view gets the confirmation data. onDestroy
 * cancels the scope, which ends any worker-state collection still running.
 */
package com.quarorio.cards.presentation.presenters

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.quarorio.cards.R
import com.quarorio.cards.data.core.ForegroundServiceWrapper
import com.quarorio.cards.data.workers.CancelSubscriptionWorker
import com.quarorio.cards.data.workers.SubscriptionWorker
import com.quarorio.cards.data.workers.VerifySubscriptionWorker
import com.quarorio.cards.domain.repositories.SubscriptionRepository
import com.quarorio.cards.presentation.views.SubscriptionView
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import ru.evtatia.sdk.kassa.payments.TokenizationResult
import kotlin.coroutines.CoroutineContext

class SubscriptionPresenter(
    private val repository: SubscriptionRepository,
    private val foregroundService: ForegroundServiceWrapper,
) : MvpPresenter<SubscriptionView>(), CoroutineScope {

    /**
     * Launches run on IO unless they name another dispatcher. The SupervisorJob keeps one failed
     * launch from cancelling the other launches or the scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun fetchSubscriptionInfo(subscriptionId: String) {
        launch {

            // A null result is handled as a signed-out user: the no_authorized message is shown
            // below.
            val actualSubscriptionId = repository.observeSubscription()

            val subscriptionInfo = repository.purchaseSubscription(subscriptionId)

            // The fixed group id gives a second lookup. Its price is shown to signed-out users and
            // passed as trialPrice.
            val infoAllSubscription = repository.purchaseSubscription("default_subscriptions_group")

            AppMetrica.reportEvent("Subscription screen $subscriptionId")

            // There are three outcomes: null leads to the signed-out view, and a non-blank id
            // leads to the active or renew view. A signed-in user whose subscription id is blank
            // gets no view call at all.
            if (actualSubscriptionId == null)
                withContext(Dispatchers.Main) {
                    viewState.showMessage(R.string.no_authorized, "")
                    viewState.showNotAuth(subscriptionInfo, infoAllSubscription.price)
                }
            else if (subscriptionInfo.id.isNotBlank()) {

                // current time in seconds
                val timeMs = System.currentTimeMillis() / 1000

                withContext(Dispatchers.Main) {
                    if (subscriptionInfo.expiresDateMs > timeMs)
                        viewState.showSubscriptionInfo(subscriptionInfo)
                    else viewState.turnOnSubscribe(
                        price = subscriptionInfo.price.ifBlank { "0" }.toDouble(),
                        currency = subscriptionInfo.currency.ifBlank { "RUB" },
                        title = subscriptionInfo.name,
                        period = subscriptionInfo.description,
                        trialPrice = infoAllSubscription.price.ifBlank { "0" }
                            .toDouble()
                    )
                }
            }
        }
    }

    fun subscribe(tokenizationResult: TokenizationResult, productId: String) {
        // This runs on Dispatchers.Default instead of the scope's IO dispatcher.
        launch(Dispatchers.Default) {

            // проверяем авторизован ли пользователь
            val subscriptionId = repository.observeSubscription()

            // A signed-out user gets the message, and the spinner is hidden before any work is
            // queued.
            if (subscriptionId == null) {
                withContext(Dispatchers.Main) {
                    viewState.showMessage(R.string.no_authorized, "")
                    viewState.showProgressBar(false)
                }
                return@launch
            } else withContext(Dispatchers.Main) { viewState.showProgressBar(true) }

            // The product id and payment token go to the worker under these string keys, so the
            // reading side must use the same names.
            val inputData = Data.Builder().apply {
                putString("PRODUCT_ID_KEY", productId)
                putString("PAYMENT_TOKEN_KEY", tokenizationResult.paymentToken)
            }.build()

            // The same name is later passed to getWorkInfo, so the two strings must stay equal for
            // the state updates to reach this collector.
            foregroundService.enqueueWork(
                "SubscriptionWorker",
                OneTimeWorkRequest.Builder(SubscriptionWorker::class.java),
                inputData,
                "SubscriptionWorker"
            )

            try {

                // collect suspends for as long as the flow keeps emitting. Each emission is a
                // list, and every WorkInfo in it is checked, with non-final states ignored.
                foregroundService.getWorkInfo("SubscriptionWorker")
                    .collect { info ->
                        info.forEach { workInfo ->
                            when (workInfo.state) {
                                WorkInfo.State.SUCCEEDED -> {
                                    val paymentId =
                                        workInfo.outputData.getString("OUTPUT_PAYMENT_ID_KEY")
                                    val confirmationUrl =
                                        workInfo.outputData.getString("OUTPUT_CONFIRMATION_URI_KEY")

                                    // A null or blank confirmation URL skips the user confirmation
                                    // and goes straight to verification; a null paymentId becomes
                                    // "". verifyPayment launches its own coroutine, so this
                                    // collection keeps running.
                                    if (confirmationUrl.isNullOrBlank())
                                        verifyPayment(paymentId ?: "", productId)
                                    else withContext(Dispatchers.Main) {
                                        viewState.subscriptionCreated(
                                            subscriptionId = paymentId ?: "",
                                            confirmationToken = confirmationUrl,
                                            paymentMethodType = tokenizationResult.paymentMethodType
                                        )
                                    }
                                }
                                WorkInfo.State.FAILED -> withContext(Dispatchers.Main) {
                                    viewState.showMessage(
                                        R.string.error_purchase_subscription,
                                        ""
                                    )
                                }
                                else -> {}
                            }
                        }
                    }

            } catch (throwable: Throwable) {
                // Errors raised while reading or collecting worker state show the purchase error
                // with the throwable's message, or "" when it has none. The spinner is also
                // hidden.
                withContext(Dispatchers.Main) {
                    viewState.showMessage(
                        R.string.error_purchase_subscription,
                        throwable.message ?: ""
                    )
                    viewState.showProgressBar(false)
                }
            }
        }
    }

    fun cancelSubscription(productId: String) {
        launch {
            // The spinner is shown before the cancel work is queued. This method does no sign-in
            // check.
            withContext(Dispatchers.Main) { viewState.showProgressBar(true) }

            val inputData = Data.Builder().apply {
                putString("PRODUCT_ID_KEY", productId)
            }.build()

            foregroundService.enqueueWork(
                "CancelSubscriptionWorker",
                OneTimeWorkRequest.Builder(CancelSubscriptionWorker::class.java),
                inputData,
                "CancelSubscriptionWorker"
            )

            foregroundService.getWorkInfo("CancelSubscriptionWorker")
                .collect { info ->
                    info.forEach { workInfo ->
                        when (workInfo.state) {
                            // On success the spinner is hidden, a confirmation is shown and the
                            // view is told that the subscription is cancelled.
                            WorkInfo.State.SUCCEEDED -> withContext(Dispatchers.Main) {
                                viewState.showProgressBar(false)
                                viewState.showMessage(R.string.success_cancel_subscription, "")
                                viewState.cancelSubscription()
                            }
                            WorkInfo.State.FAILED -> withContext(Dispatchers.Main) {
                                viewState.showProgressBar(false)
                                viewState.showMessage(R.string.error_cancel_subscription, "")
                            }
                            else -> {}
                        }
                    }
                }
        }
    }

    fun verifyPayment(paymentId: String, productId: String) {
        // verifyPayment does its own sign-in check because it can be called on its own as well as
        // from subscribe.
        launch {
            val subscriptionId = repository.observeSubscription()

            if (subscriptionId == null) {
                withContext(Dispatchers.Main) { viewState.showMessage(R.string.no_authorized, "") }
                return@launch
            }

            val inputData = Data.Builder().apply {
                putString("PRODUCT_ID_KEY", productId)
                putString("PAYMENT_ID_KEY", paymentId)
            }.build()

            foregroundService.enqueueWork(
                "VerifySubscriptionWorker",
                OneTimeWorkRequest.Builder(VerifySubscriptionWorker::class.java),
                inputData,
                "VerifySubscriptionWorker"
            )

            foregroundService.getWorkInfo("VerifySubscriptionWorker").collect { info ->
                info.forEach { workInfo ->
                    when (workInfo.state) {
                        // Only success ends the purchase on the view. Failure shows the verify
                        // error and hides the spinner.
                        WorkInfo.State.SUCCEEDED -> withContext(Dispatchers.Main) {
                            viewState.paymentComplete()
                        }
                        WorkInfo.State.FAILED -> withContext(Dispatchers.Main) {
                            viewState.showMessage(R.string.error_verify_subscription, "")
                            viewState.showProgressBar(false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The primary view action reloads subscription info for the given product.
     */
    fun handlePrimaryAction(productId: String) = fetchSubscriptionInfo(productId)

    /**
     * The secondary view action cancels the subscription for the given product.
     */
    fun handleSecondaryAction(productId: String) = cancelSubscription(productId)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope's job stops every coroutine launched above, including worker-state
        // collections that have not ended.
        coroutineContext.cancel()
    }
}
