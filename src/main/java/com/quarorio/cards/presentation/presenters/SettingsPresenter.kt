/*
 * A Moxy presenter for the settings screen that runs repository calls in IO-dispatched coroutines
 * and pushes results to the view on the main dispatcher. init caches the available card backs,
 * reads two deck indexes and a default back, and hands them to the view. The other handlers write
 * selections back through the repository. The cached list is shared with setupCardBack and
 * onItemClick, whose positions index into it. onDestroy cancels the scope's job.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.repositories.SettingsRepository
import com.quarorio.cards.presentation.views.SettingsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class SettingsPresenter(
    private val repository: SettingsRepository
) : MvpPresenter<SettingsView>(), CoroutineScope {

    /**
     * SupervisorJob keeps one failing launch from cancelling its sibling coroutines; the whole
     * scope is cancelled in onDestroy.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    private val cardBacks = ArrayList<CardBack>()

    fun init() {
        launch {
            // The cache is filled only on the first call, so a repeated init does not append
            // duplicates; backs whose availability is false are dropped.
            if (cardBacks.isEmpty()) {
                cardBacks.addAll(repository.clearSettings().filter { it.availability })
            }
            val databaseDeck = repository.fetchSettings()
            val physicalDeck = repository.resetSettings()
            val defaultCardBack = repository.fetchDefaultCardBack()
            withContext(Dispatchers.Main) {
                viewState.addDataToRecyclerView(defaultCardBack, cardBacks)
                // A null deck value falls back to index 0.
                viewState.setupDecks(databaseDeck ?: 0, physicalDeck ?: 0)
            }
        }
    }

    fun setupDatabaseDeck(index: Int) {
        launch {
            repository.saveSettingInt(index)
        }
    }

    fun setupPhysicalDeck(index: Int) {
        launch {
            repository.fetchSettingInt(index)
        }
    }

    fun setupCardBack(cardBack: CardBack) {
        launch {
            repository.saveDefaultCardBack(cardBack)
            withContext(Dispatchers.Main) {
                viewState.changeDefaultCardBack(cardBack.imageResource, cardBacks)
            }
        }
    }

    fun chooseCardBack(value: String) {
        launch {
            repository.saveSettingValue(value)
        }
    }

    // The names the settings list and its click listeners call: a tap or a long press on a back
    // records its id, a confirmed change makes it the default.
    fun onItemClick(position: Int) = chooseCardBack(cardBacks[position].backId)

    fun selectBack(backId: String) = chooseCardBack(backId)

    fun selectCardBack(cardBack: CardBack) = chooseCardBack(cardBack.backId)

    fun setCardback(cardBack: CardBack) = setupCardBack(cardBack)

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }
}
