/*
 * Declares the commands a presenter sends to the affirmation view: progress, titles, buttons, the
 * card list, the schema, errors, card flipping and animation, and descriptions. The annotation
 * makes one-shot execution the default, which matches the strategy every command in
 * AffirmationView$$State passes.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface AffirmationView: MvpView  {
    fun showProgressBar(value: Boolean)
    fun showAffirmation(affirmation: String, subtitle: String, footer: String)

    fun setBarTitle(title: String?)
    fun setTitle(title: String?)
    fun showButtons()
    fun hideButtons()
    fun showCardsRecyclerView()
    fun hideCardsRecyclerView()
    fun showSchema(schema: String?, params: HashMap<*, *>?)
    fun addDataToCardsRecyclerView(cardsCount: Int, scheme: String, params: List<*>)
    fun showError(value: String)
    fun hideCards()
    fun flipCard(cardsData: HashMap<*, *>)
    fun animateCard(x: Float, y:Float, card: String, params: HashMap<*, *>, scheme: String)
    fun showDescription(name: String, description: String)
}
