/*
 * Presenter that fetches payment history on an IO coroutine, then switches to the main thread to
 * pass the list to the view and hide the progress bar.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.repositories.PaymentHistoryRepository
import com.quarorio.cards.presentation.views.PaymentHistoryView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class PaymentHistoryPresenter(private val repository: PaymentHistoryRepository) :
    MvpPresenter<PaymentHistoryView>(), CoroutineScope {

    // Background work runs on IO; the job is cancelled in onDestroy
    private val scopeContext: CoroutineContext = Dispatchers.IO + Job()

    fun loadHistory() {
        // This launch uses coroutineContext below, so the repository call runs on IO under the
        // shared Job.
        launch {
            val paymentHistory = repository.fetchPaymentHistory()
            // View state calls must run on the main thread.
            withContext(Dispatchers.Main) {
                viewState.addDataToRecyclerView(paymentHistory as List<Any>)
                viewState.showProgressBar(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any fetch still in flight, so its result never reaches the destroyed view.
        scopeContext.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = scopeContext
}
