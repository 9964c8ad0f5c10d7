/*
 * Declares the settings-screen calls: deck and spread counts, a nullable message, the default card
 * back with its choices, and keyed list data. All of them are one-execution.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SettingsView: MvpView{
    fun setupDecks(deckCount: Int, spreadCount: Int)
    fun showMessage(message: String?)
    fun changeDefaultCardBack(cardBackName: String, cardBacks: List<*>)
    fun addDataToRecyclerView(key: String, items: List<*>)
}
