/*
 * Keeps a local store of user product amounts in step with a remote user-product list and a server
 * product catalogue. Base reads the database first; on a short or missing result it pulls the
 * remote list, rewrites '-' ids to '_', saves each entry, then reads the database again. Amount
 * changes touch only the local store and write whole new amounts. Card backs join catalogue
 * entries ending in "back" with the ids listed as available under the card back user product.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.UserProductDatabase
import com.quarorio.cards.data.database.UserProductDatabaseEntity
import com.quarorio.cards.data.retrofit.ProductService
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.entities.ServerProduct
import com.quarorio.cards.domain.entities.UserProduct

interface ProductProvider {

    suspend fun fetchSubscriptionInfo(productId : String) : ServerProduct

    suspend fun getAllProduct() : List<UserProduct>

    suspend fun increaseProductAmount(product: UserProduct)

    suspend fun decreaseProductAmount(product: UserProduct)

    suspend fun saveUserProduct(product: UserProduct)

    suspend fun getProductEntity(productId: String) : UserProduct?

    suspend fun fetchFortuneAttempts() : Int?

    suspend fun fetchCardBacks() : List<CardBack>

    companion object {
        /** Local ids of the user products; the server spells them with '-'. */
        const val FORTUNE_ATTEMPT = "fortune_attempt"
        const val CARD_BACK = "card_back"
    }

    class Base(
        private val database: UserProductDatabase,
        private val productService: ProductService,
        private val serverProvider: ServerProductProvider,
    ) : ProductProvider {

        /**
         * Shared by every call on this instance; counts recursive retries in fetchSubscriptionInfo
         * and is reset to 0 before that call returns.
         */
        private var retryCount = 0

        override suspend fun fetchSubscriptionInfo(productId : String) : ServerProduct {
            var result = serverProvider.fetchServerProduct(productId)
            // A blank id counts as a miss.
            return if (!result.id.isBlank()) {
                retryCount = 0
                result
            } else {
                // Refresh the server products and retry a limited number of times
                serverProvider.fetchAllServerProduct()
                // Each level raises the counter before recursing, so an id that stays blank costs
                // six lookups and six catalogue refreshes before the blank result comes back.
                if (retryCount < 5) {
                    retryCount++
                    result = fetchSubscriptionInfo(productId)
                }
                retryCount = 0
                result
            }
        }

        override suspend fun getAllProduct(): List<UserProduct> {
            val databaseList = database.userProductDao().getAll()
            // The local rows are used only when there are at least three; null or fewer rows
            // trigger a remote load.
            if (databaseList != null && databaseList.isNotEmpty() && databaseList.size > 2) {
                return databaseList.map { UserProduct(it.productId, it.amount) }
            } else {
                val allProducts = productService.fetchUserProducts()
                allProducts?.forEach {
                    // Remote ids use '-' and local ids '_', so "fortune-attempt" is stored as
                    // "fortune_attempt"; a null remote list saves nothing.
                    saveUserProduct(UserProduct(it.productId.replace("-", "_"), it.amount))
                }
                val freshDatabaseList = database.userProductDao().getAll()
                val freshList = mutableListOf<UserProduct>()
                freshDatabaseList?.forEach {
                    freshList.add(UserProduct(it.productId, it.amount))
                }
                return freshList
            }
        }

        override suspend fun increaseProductAmount(product: UserProduct) {
            val userProduct = database.userProductDao().findByProductId(product.productId)
            if (userProduct != null) {
                val currentAmount = userProduct.amount
                // The delta is added to the stored amount and the whole row written again: stored
                // 3 plus 2 gives 5.
                val newAmount = currentAmount + product.amount
                database.userProductDao()
                    .insert(UserProductDatabaseEntity(product.productId, newAmount))
            } else {
                database.userProductDao()
                    .insert(UserProductDatabaseEntity(product.productId, product.amount))

            }
        }

        override suspend fun decreaseProductAmount(product: UserProduct) {
            val userProduct = database.userProductDao().findByProductId(product.productId)
            if (userProduct != null) {
                val currentAmount = userProduct.amount
                // Subtraction is not clamped: stored 1 minus 3 is written as -2, while a stored 0
                // stays unchanged.
                if (currentAmount > 0) {
                    val newAmount = currentAmount - product.amount
                    database.userProductDao()
                        .insert(UserProductDatabaseEntity(product.productId, newAmount))
                }
            } else {
                // An id missing locally is created with amount 0.
                database.userProductDao().insert(UserProductDatabaseEntity(product.productId, 0))
            }
        }

        /**
         * Writes the amount as given, with no merge; the remote sync paths use it to copy entries
         * in.
         */
        override suspend fun saveUserProduct(product: UserProduct) {
            database.userProductDao()
                .insert(UserProductDatabaseEntity(product.productId, product.amount))
        }

        override suspend fun getProductEntity(productId: String): UserProduct? {
            val userProduct = database.userProductDao().findByProductId(productId)
            if (userProduct != null) {
                return UserProduct(userProduct.productId, userProduct.amount)
            }
            // On a local miss the whole remote list is copied in, not just this id, and the
            // database is queried again; null means the id is found in neither place.
            val allProducts = productService.fetchUserProducts()
            allProducts?.forEach {
                saveUserProduct(UserProduct(it.productId.replace("-", "_"), it.amount))
            }
            val userProduct2 = database.userProductDao().findByProductId(productId)
            return if (userProduct2 != null) {
                UserProduct(userProduct2.productId, userProduct2.amount)
            } else {
                null
            }
        }



        override suspend fun fetchFortuneAttempts(): Int? {
            val targetId = FORTUNE_ATTEMPT.replace("_", "-")

            // The remote amount takes priority and overwrites the local one; the local path runs
            // only when the remote list is null or lacks the id.
            val cloudAmount = productService.fetchUserProducts()
                ?.find { it.productId == targetId }
                ?.amount

            if (cloudAmount != null) {
                val updatedProduct = UserProduct(FORTUNE_ATTEMPT, cloudAmount)
                saveUserProduct(updatedProduct)

                return cloudAmount
            }
            // This can fetch the remote list a second time.
            val localProduct = getProductEntity(FORTUNE_ATTEMPT)
            if (localProduct != null) {
                return localProduct.amount
            }
            // With no amount anywhere the user starts with one attempt, stored so later calls find
            // it locally.
            val newDefaultProduct = UserProduct(FORTUNE_ATTEMPT, 1)
            saveUserProduct(newDefaultProduct)
            return 1
        }

        override suspend fun fetchCardBacks(): List<CardBack> {
            val cardBacks: MutableList<CardBack> = mutableListOf()
            val allProducts = serverProvider.fetchAllServerProduct()
            // An id with no '_' is kept only if it is exactly "back", since substringAfterLast
            // then returns the whole string.
            val cardBacksProducts = allProducts.filter { it.id.substringAfterLast('_') == "back" }
            val userProducts = productService.fetchUserProducts()
            // Null when the remote list or the card back entry is missing, which leaves every
            // non-default back unavailable.
            val unlockedCardBacks = userProducts
                ?.find { it.productId == CARD_BACK.replace("_", "-") }
                ?.available
                ?.map {it.replace("-","_")}
            for (cardBack in cardBacksProducts) {
                val id = cardBack.id.replace("-", "_")
                // The default back is always free and available, whatever the available list
                // holds.
                if (id == CARD_BACK) {
                    cardBacks.add(
                        CardBack(
                            backId = id,
                            name = cardBack.name,
                            description = cardBack.description,
                            imageResource = CARD_BACK,
                            price = 0,
                            availability = true
                        )
                    )
                } else {
                    cardBacks.add(
                        CardBack(
                            backId = id,
                            name = cardBack.name,
                            description = cardBack.description,
                            imageResource = id,
                            price = cardBack.coinsPrice ?: 0,
                            availability = unlockedCardBacks?.contains(id) ?: false
                        )
                    )
                }
            }
            return cardBacks
        }

    }
}
