/*
 * Presenter that loads one card by id through CardEntityInteractor on the IO dispatcher and shows
 * it in the view on Main. A null result leaves the view untouched. Work runs under a SupervisorJob
 * that onDestroy cancels.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.interactors.CardEntityInteractor
import com.quarorio.cards.presentation.views.CardEntityView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class CardEntityPresenter(private val interactor: CardEntityInteractor) : MvpPresenter<CardEntityView>(), CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()


    /**
     * Each call starts a separate load, so repeated calls can each end in showCard.
     */
    fun init(cardId: String) {
        launch {
            val card = interactor.fetchCardEntity(cardId)

            withContext(Dispatchers.Main) {
                if (card != null) {
                    viewState.showCard(card)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here drops a pending load, so showCard is not reached after destruction.
        coroutineContext.cancel()
    }
}
