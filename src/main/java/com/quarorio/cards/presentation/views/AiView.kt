/*
 * Declares the commands a presenter sends to the AiView screen: progress, content, card spread,
 * flip and animation, result text, errors and attempts. The annotation makes one-shot delivery the
 * default for every method.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface AiView: MvpView  {
    fun showProgressBar(value: Boolean)
    fun showResult(cardsTitle: String, question: String, result: String)
    fun showContent()
    fun hideCards()
    fun flipCard(cardsData: HashMap<*, *>)
    fun animateCard(x: Float, y:Float, card: String, params: HashMap<*, *>, scheme: String)
    fun showError(err:Int)
    fun spread(cards: List<com.quarorio.cards.domain.entities.CardEntity>, question: String, numOfCards: Int, cover: String)
    fun showAttempt(s: String?)
}
