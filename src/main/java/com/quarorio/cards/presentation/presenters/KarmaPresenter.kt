/*
 * Runs the karma purchase flow. checkToken asks the interactor for a token, and when one exists it
 * asks the view to call its own loadProduct. loadProduct fetches the product, stores it in a field
 * and sends the view to payment. pay buys that stored product, so loadProduct must have succeeded
 * first; otherwise pay reports a payment failure.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.UserProduct
import com.quarorio.cards.domain.interactors.KarmaInteractor
import com.quarorio.cards.presentation.views.KarmaView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class KarmaPresenter(private val interactor: KarmaInteractor) : MvpPresenter<KarmaView>(), CoroutineScope {
    /**
     * Background calls run on IO, and each result is handed to the main thread for view updates.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun checkToken() {
        launch {
            var token: String? = null
            interactor.fetchKarma()?.let {
                token = it
            }

            // View updates go back to the main thread
            withContext(Dispatchers.Main) {
                // A missing token shows the credit_card_details message; any token triggers the
                // view's loadProduct, not this presenter's.
                if (token == null) {
                    viewState.showMessage(App.getInstance().resources.getString(R.string.credit_card_details))
                } else
                    viewState.loadProduct()
            }
        }
    }

    /** The reader's cleanse_karma product, read by loadProduct for the purchase. */
    private var product: UserProduct? = null

    fun loadProduct() {
        launch {
            // The field is written here on the IO thread, and the value it holds is the one pay
            // uses.
            product = interactor.fetchProduct()
            withContext(Dispatchers.Main) {
                if (product == null) viewState.showMessage(App.getInstance().resources.getString(R.string.unknown_error))
                else viewState.gotoPay()
            }
        }
    }

    /** Only a purchase the server verified prepares the cleansing. */
    fun pay() {
        launch {
            // A null product skips the purchase, and only a result of exactly true counts, so both
            // false and null lead to payment_failure.
            val verified = product?.let { interactor.purchase(it) } == true
            withContext(Dispatchers.Main) {
                if (verified) viewState.prepareHand()
                else viewState.showMessage(App.getInstance().resources.getString(R.string.payment_failure))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancellation stops in-flight calls before they reach the view.
        coroutineContext.cancel()
    }
}
