/*
 * Presents one product: it loads the product catalogue, shows the product described by a schema
 * id, then checks subscription access and tells the view whether to open the product. Work runs in
 * coroutines on the IO dispatcher, and each view call switches to the main thread. The presenter
 * is its own coroutine scope, and cancelling its children on destroy stops unfinished work.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.Access
import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.interactors.PurchaseInteractor
import com.quarorio.cards.presentation.views.ProductView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class ProductPresenter(
    private val interactor: PurchaseInteractor
) : MvpPresenter<ProductView>(), CoroutineScope {

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the scope, so later
     * launches still run.
     */
    private val scopeContext = Dispatchers.IO + SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    fun init(schemaId: String) {

        launch {
            // The catalogue fetch finishes before the schema lookup starts.
            interactor.fetchProducts()

            // A blank product id skips the spread, but the access check below still runs.
            interactor.getSchema(schemaId).let { product ->

                if (product.id.isNotBlank()) {
                    withContext(Dispatchers.Main) {
                        viewState.showSpread(
                            product.name,
                            product.imageResource,
                            product.description
                        )
                    }
                }
            }

            withContext(Dispatchers.Main) {
                viewState.showProgressBar(true)
            }

            // Failures while checking access are swallowed
            runCatching {
                // The shared default group is checked first; full or temporary access to it opens
                // the product without checking the schema's own subscription.
                val defaultSubscriptionAccess = interactor.purchaseSubscription(
                    productId = "default_subscriptions_group",
                    productType = ProductType.Subscription()
                )

                when (defaultSubscriptionAccess) {
                    is Access.FullAccess, is Access.TemporaryAccess -> {
                        withContext(Dispatchers.Main) {
                            viewState.navigateToProduct()
                            viewState.showContent(true)
                            viewState.showProgressBar(false)
                        }
                    }
                    else -> {
                        // Only without default access is the schema id itself checked as a
                        // subscription.
                        val subscriptionAccess = interactor.purchaseSubscription(
                            productId = schemaId,
                            productType = ProductType.Subscription()
                        )

                        when (subscriptionAccess) {
                            is Access.FullAccess, is Access.TemporaryAccess -> {
                                withContext(Dispatchers.Main) {
                                    viewState.navigateToProduct()
                                    viewState.showContent(true)
                                    viewState.showProgressBar(false)
                                }

                            }
                            else -> Unit
                        }
                    }

                }
                // This runs after either branch, including after navigating, so 500 ms later
                // progress and content are both hidden.
                delay(500)
                withContext(Dispatchers.Main) {
                    viewState.showProgressBar(false)
                    viewState.showContent(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the children are cancelled; the scope's job stays active.
        scopeContext.cancelChildren()
    }
}
