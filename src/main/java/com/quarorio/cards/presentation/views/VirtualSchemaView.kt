/*
 * Declares the calls a presenter makes to drive a card-spread screen: progress and content
 * visibility, titles, the schema, card and result lists, card moves, flips and hiding, card
 * enabling, buttons, errors, a reminder and a review prompt. The @OneExecution alias gives every
 * method Moxy's one-execution strategy, so each call reaches a view once and is not replayed
 * afterwards.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.core.Spread
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution
import java.util.HashMap

@OneExecution
interface VirtualSchemaView : MvpView {

    fun showProgressBar(isVisible: Boolean)

    fun setBarTitle(title: String)

    fun setTitle(title: String)

    fun hideCards()

    fun flipCard(cardData: HashMap<String, String>)

    fun hideButtons()

    fun showButtons()

    fun showSchema(schema: HashMap<String, String>)

    fun addDataToCardsRecyclerView(position: Int, entityKey: String, cards: List<CardEntity>)

    fun addDataToResultRecyclerView(
        spread: Spread, resultKey: String?, translations: List<CardEntity>, cardsToUpdate: List<String>?
    )

    fun animateCard(offsetX: Float, offsetY: Float, position: String, cardsFromPositions: HashMap<String, String>)

    fun showContent(isVisible: Boolean)

    fun saveButtonText(text: String)

    fun showError(error: String)

    fun showReminder()

    fun showReviewGoogle(isNew: Boolean)

    /**
     * Overload of hideCards() that takes a flag; VirtualSchemaView$$State gives each overload its
     * own command class.
     */
    fun hideCards(hide: Boolean)

    fun turnCardsBack()

    fun hideContent(hide: Boolean)

    fun enableCards()

    fun disableCards()

    /** The question of the next card is shown where the spread's title stands. */
    fun showQuestion(question: String) = setTitle(question)
}
