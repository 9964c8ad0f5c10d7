package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command is delivered once. A command issued while no view is attached waits for the next
 * attach and is not replayed after that.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface AiView: MvpView  {
    fun showProgressBar(value: Boolean)
    fun showResult(question: String, answer: String, explanation: String)
    fun showContent()
    fun hideCards()
    fun flipCard(cardsData: HashMap<*, *>)
    fun animateCard(x: Float, y:Float, card: String, params: HashMap<*, *>, scheme: String)
    fun showError(err:Int)
    /**
     * The startIndex and animation arguments pass through to the view unchanged.
     */
    fun spread(tarologyCards: List<*>, scheme: String, startIndex: Int, animation: String)
    fun showAttempt(s: String)
}
