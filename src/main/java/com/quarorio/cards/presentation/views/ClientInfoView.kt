/*
 * Declares a client info screen's outputs: a client entity, a map with an update flag, and an
 * error message. Each is kept as the latest state and shown again on reattach.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.ClientInfoEntity
import java.util.HashMap
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ClientInfoView : MvpView {
    fun showClientInfo(clientInfo: ClientInfoEntity?)
    fun addDataToRecyclerView(hashMap: HashMap<*, *>?, update: Boolean)
    fun showError(message: String?)
}
