/*
 * A Moxy presenter that runs each repository call in a coroutine on its own IO scope.
 * fetchDefaultDeck waits for two repository results one after the other and passes them to the
 * view on the main thread. The scope is cancelled when the presenter is destroyed.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.repositories.DatabaseRepository
import com.quarorio.cards.presentation.views.DatabaseView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class DatabasePresenter(private val repository: DatabaseRepository) : MvpPresenter<DatabaseView>(), CoroutineScope {

    /**
     * SupervisorJob lets one failed launch fail on its own without cancelling the others.
     */
    private val context = Dispatchers.IO + SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = context

    fun setDefaultDeck(deckId: Int) {
        launch {
            repository.migrateDatabase(deckId)
        }
    }

    fun fetchDefaultDeck() {
        launch {
            val defaultDeck = repository.clearDatabase()

            val count = repository.setDatabaseLogging(false)

            // The view is updated on the main thread
            withContext(Dispatchers.Main) {
                // Null results show as 0, so the pair (null, 5) reaches the view as (0, 5).
                viewState.show(defaultDeck ?: 0, count ?: 0)
            }
        }
    }

    fun increaseCount() {
        launch {
            repository.setDatabaseLogging(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }

}
