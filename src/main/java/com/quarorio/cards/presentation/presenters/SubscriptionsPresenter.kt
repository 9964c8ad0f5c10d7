/*
 * Builds the subscription list shown to the user. loadProducts first checks on the IO dispatcher
 * whether the default subscription group is active, then fetches all remote subscriptions. It
 * keeps the subset chosen by that check, maps each kept item to ProductUi and hands the reversed
 * list to the view on the main thread. productIds is filled once at construction and is the filter
 * used when no subscription is active.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.core.Subscription
import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.repositories.SubscriptionRepository
import com.quarorio.cards.domain.repositories.SubscriptionsRepository
import com.quarorio.cards.presentation.model.ProductUi
import com.quarorio.cards.presentation.views.SubscriptionsView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class SubscriptionsPresenter(private val repository: SubscriptionsRepository,
                            private val subscriptionRepository: SubscriptionRepository) :
    MvpPresenter<SubscriptionsView>(),
    CoroutineScope {
    private val scope = Dispatchers.IO + Job()
    
    /**
     * Holds the keys of Subscription.Ykassa.idsByProductId as copied in init; nothing changes it
     * afterwards.
     */
    private val productIds = mutableListOf<String>()
    
    init {
        Subscription.Ykassa.idsByProductId.keys.forEach { productId ->
            productIds.add(productId)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope

    fun loadProducts() {
        launch {
            var isSubscribe = false
            
            val start: Long
            
            val subscription = "default_subscriptions_group"
            
            val request = subscriptionRepository.purchaseSubscription(subscription)
            
            val expiresDate = request.expiresDateMs
            // start is the current time in milliseconds divided by 1000; the same value is
            // compared with request.expiresDateMs and later passed to the view.
            start = System.currentTimeMillis() / 1000
            
            // Active means the expiry is still ahead of start and the purchase is not canceled;
            // for example, an uncanceled request with expiresDateMs greater than start sets
            // isSubscribe, while a canceled one never does.
            if (start < expiresDate && !request.canceled) {
                isSubscribe = true
            }
            
            val subscriptionsRemote = repository.fetchSubscriptions()
            val products = mutableListOf<ProductUi>()
            
            if (isSubscribe) {
                
                for (subscriptionRemote in subscriptionsRemote) {
                    // With an active subscription only two ids pass, the group id itself and
                    // "education_sub"; every other remote item is dropped.
                    if (subscriptionRemote.id == subscription || subscriptionRemote.id == "education_sub") {
                        val price = subscriptionRemote.price
                        
                        val currentCost = subscriptionRemote.currency
                        products.add(
                            ProductUi(
                                id = subscriptionRemote.id,
                                title = subscriptionRemote.name,
                                description = subscriptionRemote.description,
                                productType = ProductType.Subscription(),
                                price = if (!price.isBlank()) price.toDouble() else 0.0,
                                
                                currency = if (!currentCost.isBlank()) {
                                    currentCost
                                } else "RUB",
                                expiresDateMs = subscriptionRemote.expiresDateMs,
                                canceled = subscriptionRemote.canceled
                            )
                        )
                    }
                }
            } else {
                for (subscriptionRemote in subscriptionsRemote) {
                    // Without an active subscription the filter is productIds instead, so only ids
                    // among the Subscription.Ykassa keys pass.
                    if (productIds.contains(subscriptionRemote.id)) {
                        val price = subscriptionRemote.price
                        val currentCost = subscriptionRemote.currency
                        products.add(
                            ProductUi(
                                id = subscriptionRemote.id,
                                title = subscriptionRemote.name,
                                description = subscriptionRemote.description,
                                productType = ProductType.Subscription(),
                                price = if (!price.isBlank()) price.toDouble() else 0.0,
                                currency = if (currentCost.isBlank()) {
                                    "RUB"
                                } else currentCost,
                                expiresDateMs = subscriptionRemote.expiresDateMs,
                                canceled = subscriptionRemote.canceled
                            )
                        )
                    }
                }
            }
            
            // The reversal gives the view the kept items in the opposite order to the one
            // fetchSubscriptions returned.
            products.reverse()
            withContext(Dispatchers.Main) {
                viewState.showProgress(false)
                viewState.addDataToRecyclerView(products, start)
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
