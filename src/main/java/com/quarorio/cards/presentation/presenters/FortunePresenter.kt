/*
 * Runs a fortune screen's card flow. Each public method launches a coroutine on the IO dispatcher,
 * calls the repository there, and switches to the main dispatcher before touching viewState. The
 * presenter is its own CoroutineScope over a SupervisorJob, so a failing child does not cancel its
 * siblings, and onDestroy cancels that job. prepareCards is the main path: it reads the stored
 * card and the attempt count, then either reopens that card or builds a shuffled deck of major
 * arcana from a cached list or a freshly loaded one, keeping the deck in cards.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.repositories.FortuneRepository
import com.quarorio.cards.presentation.views.FortuneView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import java.util.Locale
import kotlin.coroutines.CoroutineContext

@InjectViewState
class FortunePresenter(
    private val repository: FortuneRepository
) : MvpPresenter<FortuneView>(), CoroutineScope {

    /**
     * The same Job is cancelled in onDestroy, so coroutines launched after that never run their
     * bodies.
     */
    private val context = Dispatchers.IO + SupervisorJob()
    private val resources = App.getInstance().resources
    /**
     * Holds the last shuffled deck; prepareCards replaces it and checks its size against each new
     * list before rebuilding.
     */
    var cards = ArrayList<CardEntity>()

    override val coroutineContext: CoroutineContext
        get() = context

    fun checkTryAvailability() {
        launch {
            val balance = repository.fetchFortuneCategories()
            withContext(Dispatchers.Main) {
                // The value is compared as a Long, so 150 passes true and 99 passes false.
                if (balance.toLong() >= 100) viewState.showBalance(balance, true)
                else viewState.showBalance(balance, false)
            }
        }
    }

    fun decreaseFortuneAttempt() {
        launch {
            repository.generateFortune()
        }
    }

    fun increaseProfileFortuneAmount() {
        launch {
            repository.fetchFortuneById(1)
            // The message is posted 4.7 seconds after the repository call returns.
            delay(4700)
            withContext(Dispatchers.Main) {
                val message = resources.getString(R.string.fortune_profile_message)
                viewState.showMessage(message)
            }
        }
    }

    fun prepareCards() {
        launch {
            val chosenCard = repository.getFortuneTitle()
            // A null count is treated as zero.
            val attemptsCount = repository.fetchFortuneList() ?: 0
            withContext(Dispatchers.Main) {
                viewState.showAttempts(attemptsCount, true)
            }

            // A new deck is built when attempts remain or no card is stored; only a stored card
            // with zero attempts reaches the else branch.
            if (attemptsCount > 0 || chosenCard == null) {

                // With no stored card and zero attempts, the view is told 1 attempt, overriding
                // the 0 shown just before.
                if (chosenCard == null && attemptsCount == 0) withContext(Dispatchers.Main) {
                    viewState.showAttempts(1, true)
                }

                withContext(Dispatchers.Main) {
                    viewState.startFortuneCard(null)
                }

                val cardList = repository.fetchFortuneSummary()
                if (cardList != null) {
                    // The deck is rebuilt only when the list is non-empty and not smaller than the
                    // current deck.
                    if (cardList.isNotEmpty() && cards.size <= cardList.size) {
                        val majorArcanaList = ArrayList<CardEntity>()
                        cardList.forEach { card ->
                            if (card.arcanaType == resources.getString(R.string.major_arcana) &&
                                card.cardId != "card_cro_15_ma" &&
                                card.cardId != "card_cro_13_ma"
                            ) {
                                majorArcanaList.add(card)
                            }
                        }
                        cards = reorderCards(this@FortunePresenter, majorArcanaList)
                        // For example, 20 filtered cards give 20 / 2 - 2 = 8, while fewer than 4
                        // cards give a negative count.
                        val count = (cards.size / 2) - 2

                        withContext(Dispatchers.Main) {
                            // observeFortune is called while on the main dispatcher here.
                            val card = repository.observeFortune()
                            viewState.addDataToCardsRecyclerView(count, card, cards)
                        }
                    }
                } else {
                    // With no cached list, cards are loaded for the device language, only deckId 1
                    // is kept, and the same filter and shuffle are applied.
                    val cardSet = ArrayList<CardEntity>()
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(true)
                    }
                    val systemLocale = Locale.getDefault().language
                    // The language code is lowercased, for example "en".
                    val fortuneCards = repository.saveFortune(systemLocale.lowercase())
                    // Execution continues after the error; with no cards, cardSet stays empty and
                    // the else branch below hides the progress bar.
                    if (fortuneCards.isNullOrEmpty()) withContext(Dispatchers.Main) {
                        viewState.showError(resources.getString(R.string.error_fortune_null))
                    }

                    fortuneCards?.forEach { card ->
                        if (card.deckId == 1) cardSet.add(card)
                    }

                    if (cardSet.isNotEmpty() && (cards.size <= cardSet.size)) {
                        val majorArcanaList = ArrayList<CardEntity>()
                        cardSet.forEach { card ->
                            if (card.arcanaType == resources.getString(R.string.major_arcana) &&
                                card.cardId != "card_cro_15_ma" &&
                                card.cardId != "card_cro_13_ma"
                            ) {
                                majorArcanaList.add(card)
                            }
                        }
                        cards = reorderCards(this@FortunePresenter, majorArcanaList)
                        val count = (cards.size / 2) - 2
                        withContext(Dispatchers.Main) {
                            viewState.showProgressBar(false)
                            val fortuneCard = repository.observeFortune()
                            viewState.addDataToCardsRecyclerView(count, fortuneCard, cards)
                        }
                    } else withContext(Dispatchers.Main) {
                        viewState.showProgressBar(false)
                    }
                }
            } else {
                // A stored card with no attempts left refreshes the threshold check, then reopens
                // that card.
                checkTryAvailability()
                withContext(Dispatchers.Main) {
                    viewState.startFortuneCard(chosenCard)
                }
            }
        }
    }

    fun setCover() {
        launch {
            repository.resetFortune()
        }
    }

    fun setFortuneTime() {
        launch {
            repository.clearFortuneCache()
        }
    }

    fun showAll(chosenCardId: String, cards: List<CardEntity>) {
        launch {
            // Waits one second before revealing all cards.
            delay(1000)
            withContext(Dispatchers.Main) {
                viewState.showAll(chosenCardId, cards)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context.cancel()
    }

    companion object {
        // Puts every card at a randomly chosen, not yet used position.
        private fun reorderCards(
            presenter: FortunePresenter,
            tarotCards: ArrayList<CardEntity>
        ): ArrayList<CardEntity> {
            val temp = ArrayList<CardEntity>()
            val tempPosition = ArrayList<Int>()
            tarotCards.forEach { card ->
                tempPosition.add(tarotCards.indexOf(card))
                temp.add(card)
            }
            tarotCards.forEach { card ->
                val number = tempPosition.random()
                // On a list of Int, remove takes the value rather than the index, so a drawn
                // position cannot repeat: drawing 1 from [0, 1, 2] leaves [0, 2].
                tempPosition.remove(number)
                temp[number] = card
            }
            return temp
        }
    }
}
