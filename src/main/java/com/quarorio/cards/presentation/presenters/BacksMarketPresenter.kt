/*
 * Presenter for a card-back market screen. Each public method launches a coroutine on the IO
 * dispatcher to call the repository, then switches to the main dispatcher to update the view
 * state. A purchase first checks the balance from fetchCardBacks against the back's price, and a
 * successful purchase reloads the balance and the list. All coroutines share one Job, which
 * onDestroy cancels.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.domain.repositories.BacksMarketRepository
import com.quarorio.cards.presentation.views.BacksMarketView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class BacksMarketPresenter(
    private val repository: BacksMarketRepository
) : MvpPresenter<BacksMarketView>(), CoroutineScope {

    /**
     * One Job backs every launch, so a single cancel stops all pending repository work, and the IO
     * dispatcher keeps that work off the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the shared Job after the view detaches, so pending coroutines are cancelled
        // instead of updating a destroyed view.
        coroutineContext.cancel()
    }

    fun buyCardBack(cardBack: CardBack) {
        launch {
            val cardAmount = repository.fetchCardBacks()
            // For example, a balance of 40 against a price of 50 shows an error and skips the
            // purchase, while equal values go ahead.
            if (cardAmount.toInt() < cardBack.price)
                withContext(Dispatchers.Main) { viewState.showError() }
            else {
                when (val result = repository.purchaseCardBack(cardBack)) {
                    is VerifyResult.Success -> {
                        val balance = repository.fetchCardBacks()
                        // Keeps only entries whose availability is false, and unlike init this
                        // list is not sorted by price.
                        val list = repository.fetchOwnedCardBacks()
                            .filterNot { it.availability }
                        withContext(Dispatchers.Main) {
                            viewState.addDataToRecyclerView(list)
                            viewState.showBalance(balance)
                            viewState.showMessage(
                                App.getInstance().resources.getString(R.string.purchase_success)
                            )
                            viewState.setupCardBack(cardBack.backId)
                        }
                    }
                    is VerifyResult.Failure -> withContext(Dispatchers.Main) { viewState.showMessage(result.message) }
                }
            }
        }
    }

    fun chooseCardBack(cardBack: CardBack) {
        launch {
            repository.fetchCardBackById(cardBack.backId)
        }
    }

    fun init() {
        launch {
            val balance = repository.fetchCardBacks()
            val list = repository.fetchOwnedCardBacks()
                .filterNot { it.availability }
                .sortedBy { it.price }
            withContext(Dispatchers.Main) {
                viewState.addDataToRecyclerView(list)
                viewState.showBalance(balance)
            }
        }
    }

    fun setupCardBack(cardId: String) {
        launch {
            repository.setupCardBack(cardId)
        }
    }
}
