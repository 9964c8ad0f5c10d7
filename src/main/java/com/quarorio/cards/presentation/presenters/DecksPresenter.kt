/*
 * A Moxy presenter that runs interactor calls in coroutines launched on its own IO scope.
 * fetchDefaultDeck waits for two interactor results in turn, then passes them to the view on the
 * main thread. Destroying the presenter cancels the scope and any coroutine still running in it.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.interactors.DecksInteractor
import com.quarorio.cards.presentation.views.DecksView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class DecksPresenter(private val interactor: DecksInteractor) : MvpPresenter<DecksView>(), CoroutineScope {

    private val context = Dispatchers.IO + SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = context

    fun setDefaultDeck(deckId: Int) {
        launch {
            interactor.fetchDeckById(deckId)
        }
    }

    fun fetchDefaultDeck() {
        launch {
            val defaultDeck = interactor.fetchDecks()

            // This call starts only after fetchDecks has returned, because both run in one
            // coroutine.
            val count = interactor.observeDecks(false)

            // The view is updated on the main thread
            withContext(Dispatchers.Main) {
                viewState.show(defaultDeck ?: 0, count ?: 0)
            }
        }
    }

    fun increaseCount() {
        launch {
            interactor.observeDecks(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the SupervisorJob, and with it every coroutine this presenter launched.
        coroutineContext.cancel()
    }

}
