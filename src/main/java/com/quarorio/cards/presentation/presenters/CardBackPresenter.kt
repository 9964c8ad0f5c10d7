/*
 * Presenter that loads, applies and sells card backs for a CardBackView. Each action launches a
 * coroutine on the IO dispatcher, calls the repository, then switches to Main to update viewState.
 * All launched jobs share the SupervisorJob in coroutineContext, so a failing job does not cancel
 * its siblings. onDestroy cancels that job to stop any work still running.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.domain.repositories.CardBackRepository
import com.quarorio.cards.presentation.views.CardBackView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class CardBackPresenter(private val repository: CardBackRepository) : MvpPresenter<CardBackView>(),
    CoroutineScope {
    /**
     * IO is the default dispatcher for every launch here, which is why every view call below is
     * wrapped in withContext(Dispatchers.Main).
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun init() {
        launch {
            val back = repository.fetchSelectedCardBack()
            withContext(Dispatchers.Main) { viewState.show2(back) }
        }

    }

    fun setupCardBack(cardId: String) {
        launch {
            // Nothing is reported to the view after this call.
            repository.setupCardBack(cardId)
        }
    }

    fun buyCardBack(cardBack: CardBack) {
        launch {
            val coins = repository.fetchAllCardBacks()

            // The value from fetchAllCardBacks is converted to Int and checked against the price:
            // 100 against a price of 100 passes, while 99 goes to showError.
            if (coins.toInt() >= cardBack.price) {
                // The saveCardBack result decides the message: success shows the bought text and
                // applies the back by its id, failure shows the message the result carries.
                when (val result = repository.saveCardBack(cardBack)) {
                    is VerifyResult.Success -> {
                        withContext(Dispatchers.Main) {
                            viewState.showMessage(App.getInstance().resources.getString(R.string.fun_bought_card))
                            viewState.setupCardBack(cardBack.backId)
                        }
                    }
                    is VerifyResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            viewState.showMessage(result.message)
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    viewState.showError()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the shared job stops any repository call still in flight once the presenter
        // is gone.
        coroutineContext.cancel()
    }
}
