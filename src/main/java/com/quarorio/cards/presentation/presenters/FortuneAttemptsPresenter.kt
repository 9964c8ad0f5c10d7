/*
 * Handles buying fortune attempts with coins: it loads the attempts description and the coin
 * balance for the view, and for a purchase it checks the balance, asks the repository to buy, and
 * reports the outcome. Repository calls run on the IO dispatcher in the presenter's own scope, and
 * each call to the view is switched to the main thread. Cancelling that scope in onDestroy stops
 * any work still running.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.entities.GoodsForCoins
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.domain.repositories.FortuneAttemptsRepository
import com.quarorio.cards.presentation.views.FortuneAttemptsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class FortuneAttemptsPresenter(
    private val repository: FortuneAttemptsRepository
) : MvpPresenter<FortuneAttemptsView>(), CoroutineScope {

    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the other jobs in this
     * scope.
     */
    private val context = Dispatchers.IO + SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = context

    fun buyAttempts(attempt: GoodsForCoins.OneFortuneAttempt) {
        launch {
            // The balance and the price are both compared as Int; for example, a balance of 5
            // against a price of 10 shows an error and skips the purchase, while a balance equal
            // to the price goes ahead.
            val amount = repository.observeCoinBalance().toInt()
            // Not enough coins for this purchase
            if (amount < attempt.price.toInt()) {
                withContext(Dispatchers.Main) {
                    viewState.showError()
                }
                return@launch
            }

            val result = repository.purchaseFortuneAttempt(attempt)
            // Success shows a fixed confirmation string and then opens the fortune screen through
            // the ServiceHolder, while Failure shows the message carried by the result.
            when(result) {
                is VerifyResult.Success -> withContext(Dispatchers.Main) {
                    viewState.showMessage(App.instance.resources.getString(R.string.fortune_tickets_success))
                    (App.instance.lazyModules.payload as ServiceHolder).showScreen(Screens.createFortuneScreen())
                }

                is VerifyResult.Failure -> withContext(Dispatchers.Main) {
                    viewState.showMessage(result.message)
                }
            }
        }
    }

    fun init() {
        launch {
            val description = repository.getAttemptsDescription()
            val flow = repository.observeCoinBalance()
            withContext(Dispatchers.Main) {
                viewState.showAttempts(flow, description)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here also cancels any purchase or load still in flight, so it won't touch the
        // view after destruction.
        context.cancel()
    }
}
