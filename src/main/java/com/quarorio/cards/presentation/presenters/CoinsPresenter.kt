/*
 * Loads the coins balance and its event list on the IO dispatcher, then shows both in the view on
 * Main. onDestroy cancels the scope, so a pending load is dropped.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.repositories.CoinsRepository
import com.quarorio.cards.presentation.views.CoinsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class CoinsPresenter(
    val coinsRepository: CoinsRepository
) : MvpPresenter<CoinsView>(), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun init() {
        launch {
            val balance = coinsRepository.fetchCoinsBalance()
            // The two fetches run one after the other, and the view updates only after both
            // return. If either fetch throws, neither result reaches the view.
            val list = coinsRepository.fetchCoinsEvents()
            withContext(Dispatchers.Main) {
                viewState.addDataToRecyclerView(list)
                viewState.showBalance(balance)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }
}
