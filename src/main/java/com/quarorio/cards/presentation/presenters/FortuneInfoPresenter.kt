/*
 * Fetches fortune info from the repository on the IO dispatcher and shows its amount on the main
 * thread, along with whether the auth view should be shown. A null result shows amount 0 with auth
 * turned on. Otherwise the amount is shown with auth turned off, and zero or negative amounts
 * display as 0. The scope is cancelled in onDestroy.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.repositories.FortuneInfoRepository
import com.quarorio.cards.presentation.views.FortuneInfoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class FortuneInfoPresenter(
    private val repository: FortuneInfoRepository
) : MvpPresenter<FortuneInfoView>(), CoroutineScope {

    private val context = Dispatchers.IO + SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Read once when the presenter is built, so App.instance must already be set by then.
     */
    private val resources = App.instance.resources

    fun fetchAmount() {
        launch {
            val product = repository.fetchFortuneInfo()
            withContext(Dispatchers.Main) {
                if (product == null) {
                    viewState.showAmount(
                        0.toString(),
                        resources.getString(R.string.fortune_amount)
                    )
                    viewState.showAuth(true)
                } else {
                    // For example, an amount of 3 displays "3", while an amount of 0 or -2
                    // displays "0"; the label string is the same in every branch.
                    if (product.amount > 0) {
                        viewState.showAmount(
                            product.amount.toString(),
                            resources.getString(R.string.fortune_amount)
                        )
                    } else {
                        viewState.showAmount(
                            0.toString(),
                            resources.getString(R.string.fortune_amount)
                        )
                    }

                    viewState.showAuth(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a fetch still in progress so it can't update the view after destruction.
        context.cancel()
    }
}
