/*
 * Fetches the user's balance from the repository on a background coroutine, then switches to the
 * main thread to show an amount and message and to tell the view whether to show authorization.
 * The presenter is its own coroutine scope, and that scope is cancelled when the presenter is
 * destroyed.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.UserProduct
import com.quarorio.cards.domain.repositories.KarmaInfoRepository
import com.quarorio.cards.presentation.views.KarmaInfoView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class KarmaInfoPresenter(private val repository: KarmaInfoRepository) : MvpPresenter<KarmaInfoView>(), CoroutineScope {
    /**
     * Work runs on the IO dispatcher, and SupervisorJob keeps one failed launch from cancelling
     * the other children of the scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
    private val resources = App.getInstance().resources

    fun fetchAmount() {
        launch {
            var amount: UserProduct? = null
            repository.fetchKarmaInfo()?.let {
                amount = it
            }

            // View updates go back to the main thread
            withContext(Dispatchers.Main) {
                // A null result shows "0" with the error text and asks for authorization.
                if (amount == null) {
                    viewState.showAmount("0", resources.getString(R.string.error_updating_balance))
                    viewState.showAuth(true)
                } else {
                    // For example, an amount of 5 shows "5" and the remaining_you text, then 5,
                    // then the available text; zero or negative shows "0" with the error text.
                    if (amount!!.amount > 0) {
                        viewState.showAmount(
                            amount!!.amount.toString(),
                            resources.getString(R.string.remaining_you) + " " + amount!!.amount + " " + resources.getString(
                                R.string.available
                            )
                        )
                    } else {
                        viewState.showAmount("0", resources.getString(R.string.error_updating_balance))
                    }
                    viewState.showAuth(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops pending fetches from updating a destroyed view.
        coroutineContext.cancel()
    }
}
