/*
 * Builds the list of card fragments for one deck. It fetches all cards on IO and keeps those whose
 * deckId equals arcanaId, narrowed by arcanaType when that is not blank. It makes one
 * CardEntityFragment per kept card and hands the list, with the position of cardId, to the view on
 * Main. Its scope is cancelled in onDestroy.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.interactors.CardsInteractor
import com.quarorio.cards.presentation.fragments.CardEntityFragment
import com.quarorio.cards.presentation.views.ParentCardsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class ParentCardsPresenter(val interactor: CardsInteractor): MvpPresenter<ParentCardsView>(), CoroutineScope {

    /**
     * With SupervisorJob, one failed launch does not cancel the scope, so a later init call can
     * still run.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun init(cardId: String, arcanaId: Int, screenNavigate: String, arcanaType: String) {
        launch {
            // If fetchAllCards returns null, nothing reaches the view.
            interactor.fetchAllCards()?.let {
                val alignmentFragments = ArrayList<CardEntityFragment>()
                var startPosition = 0

                val filterCards = it.filter { card -> card.deckId == arcanaId }.run {
                    // A blank arcanaType, e.g. "", keeps every card of the deck.
                    if (arcanaType.isNotBlank()) filter { card -> card.arcanaType == arcanaType }
                    else this
                }
                filterCards.forEachIndexed { index, card ->
                    if (card.cardId == cardId) startPosition = index
                    alignmentFragments.add(CardEntityFragment.newInstance(card.deckId, screenNavigate, card.cardId))
                }
                withContext(Dispatchers.Main) {
                    viewState.show(startPosition, alignmentFragments)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }
}
