/*
 * Keeps a local table of server products in step with the product service and returns it as domain
 * objects. fetchAllServerProduct pulls the remote list and writes a row for each product, with
 * hyphens in ids turned into underscores. Expiry and canceled state come from the stored row, or
 * from subscription verification for subscription products when a session token exists.
 * fetchServerProduct reads one row once a nonzero saved version exists. Otherwise it runs a full
 * fetch and calls itself again, counting attempts in the shared retryCount field.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.Subscription
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.database.ServerProductDatabase
import com.quarorio.cards.data.database.ServerProductDatabaseEntity
import com.quarorio.cards.data.retrofit.ProductService
import com.quarorio.cards.data.retrofit.SubscriptionService
import com.quarorio.cards.domain.entities.ServerProduct
import java.util.Locale

interface ServerProductProvider {
    suspend fun fetchAllServerProduct(): List<ServerProduct>
    suspend fun saveServerProduct(product: ServerProduct)
    suspend fun fetchServerProduct(productId: String): ServerProduct
    class Base(
        private val productService: ProductService,
        private val database: ServerProductDatabase,
        private val versionManager: VersionManager,
        private val sessionManager: SessionManager,
        private val subscriptionService: SubscriptionService
    ) : ServerProductProvider {
        /**
         * Counts recursive attempts in fetchServerProduct and is reset to 0 both on a lookup and
         * after the last retry; being an instance field, it is shared by every call on this
         * provider.
         */
        private var retryCount = 0
        /**
         * Ids of subscription products; in the token branch only products whose normalized id is
         * in this list are re-verified against the subscription service.
         */
        private val productKeys = Subscription.Ykassa.idsByProductId.keys.toList()

        override suspend fun fetchAllServerProduct(): List<ServerProduct> {
            val response = productService.fetchServerProducts()
            // Only whether this value is null picks the branch below; its content is not read.
            val isLocaleAuthToken = sessionManager.isValidAuthToken()
            // Without a session token the stored subscription state is kept; with one, subscriptions are re-verified
            if (isLocaleAuthToken == null && response != null) {
                for (product in response) {
                    // Ids are normalized, e.g. "a-b-c" becomes "a_b_c", so they match the keys
                    // used by findById, productKeys and saveServerProduct.
                    val serverProductId = product.id.replace("-", "_")
                    // findById hands back the stored row, whose expiry and canceled flag are
                    // carried into the reinserted row.
                    val res = database.serverProductDao().findById(serverProductId)
                    // A product without yKassaPrice is stored with empty price and currency
                    // strings rather than null.
                    val price = product.yKassaPrice?.price ?: ""
                    val currency = product.yKassaPrice?.currency ?: ""
                    // A product with no stored row gets expiry 0 and canceled false.
                    database.serverProductDao()
                        .insert(
                            ServerProductDatabaseEntity(
                                serverProductId,
                                product.coinsPrice,
                                product.name,
                                product.description,
                                price,
                                currency,
                                res?.expiresDateMs ?: 0,
                                res?.canceled ?: false
                            )
                        )
                }
            } else if (isLocaleAuthToken != null && response != null) {
                for (product in response) {
                    val serverProductId = product.id.replace("-", "_")
                    val price = product.yKassaPrice?.price ?: ""
                    val currency = product.yKassaPrice?.currency ?: ""
                    // For a subscription id, expiresAt and isTemporalAccess from
                    // verifySubscription fill the expiry and canceled columns, so canceled here
                    // records temporal access.
                    if (productKeys.contains(serverProductId)) {
                        val res = subscriptionService.verifySubscription(serverProductId)
                        database.serverProductDao()
                            .insert(
                                ServerProductDatabaseEntity(
                                    serverProductId,
                                    product.coinsPrice,
                                    product.name,
                                    product.description,
                                    price,
                                    currency,
                                    res.expiresAt,
                                    res.isTemporalAccess
                                )
                            )
                    } else {
                        // Non-subscription products keep their stored expiry, but canceled is
                        // always written as false.
                        val res = database.serverProductDao().findById(serverProductId)
                        database.serverProductDao()
                            .insert(
                                ServerProductDatabaseEntity(
                                    serverProductId,
                                    product.coinsPrice,
                                    product.name,
                                    product.description,
                                    price,
                                    currency,
                                    res?.expiresDateMs ?: 0,
                                    false
                                )
                            )
                    }
                }
            }
            // If the remote call returned null, this still returns any rows cached earlier; only
            // an empty table falls through to the reload below.
            val serverProducts = database.serverProductDao().getAll()
            if (serverProducts.isNotEmpty()) {
                return serverProducts.map {
                    ServerProduct(
                        it.id,
                        it.coinsPrice,
                        it.name,
                        it.description,
                        it.price,
                        it.currency,
                        it.expiresDateMs,
                        it.canceled
                    )
                }
            }
            // An empty table resets the saved version for the current language to 0 before the
            // list is fetched a second time.
            versionManager.saveVersion(
                Locale.getDefault().language.lowercase(),
                0,
                "server_product_language_version",
                "server_product_version"
            )
            // This second fetch stores each product with expiry 0 and canceled false, ignoring
            // session and subscription state; if it returns null, the empty result of getAll is
            // returned.
            val res = productService.fetchServerProducts()
            if (res != null) {
                for (v in res) {
                    val serverProductId = v.id.replace("-", "_")
                    val price = v.yKassaPrice?.price ?: ""
                    val currency = v.yKassaPrice?.currency ?: ""
                    database.serverProductDao()
                        .insert(
                            ServerProductDatabaseEntity(
                                serverProductId,
                                v.coinsPrice,
                                v.name,
                                v.description,
                                price,
                                currency,
                                0,
                                false
                            )
                        )
                }
            }
            val serverProduct = database.serverProductDao().getAll()
            return serverProduct.map {
                ServerProduct(
                    it.id,
                    it.coinsPrice,
                    it.name,
                    it.description,
                    it.price,
                    it.currency,
                    it.expiresDateMs,
                    it.canceled
                )
            }
        }

        override suspend fun saveServerProduct(product: ServerProduct) {
            // Normalizes the id the same way as fetchAllServerProduct, so the row is keyed like
            // the rows written there.
            database.serverProductDao().insert(
                ServerProductDatabaseEntity(
                    product.id.replace("-", "_"),
                    product.coinsPrice,
                    product.name,
                    product.description,
                    product.price,
                    product.currency,
                    product.expiresDateMs,
                    product.canceled
                )
            )
        }

        override suspend fun fetchServerProduct(productId: String): ServerProduct {
            val version = versionManager.getSavedVersion(
                Locale.getDefault().language.lowercase(),
                "server_product_language_version",
                "server_product_version"
            )
            // A nonzero version is taken to mean the table is filled; a missing row then yields a
            // placeholder of empty strings, zeros and false rather than null.
            if (version != 0) {
                val entity = database.serverProductDao().findById(productId)
                retryCount = 0
                return if (entity != null) ServerProduct(
                    entity.id,
                    entity.coinsPrice,
                    entity.name,
                    entity.description,
                    entity.price,
                    entity.currency,
                    entity.expiresDateMs,
                    entity.canceled
                )
                else ServerProduct(
                    "", 0, "", "", "", "", 0, false
                )
            }
            // With version 0, each call refreshes all products and recurses while retryCount is
            // below 5. Traced from 0: calls 1 to 5 raise it to 5 and recurse, and call 6
            // refreshes, resets it to 0 and returns the placeholder, so there are 6 refreshes in
            // all.
            fetchAllServerProduct()
            if (retryCount < 5) {
                retryCount++
                return fetchServerProduct(productId)
            }
            retryCount = 0
            return ServerProduct(
                "", 0, "", "", "", "", 0, false
            )
        }
    }

}
