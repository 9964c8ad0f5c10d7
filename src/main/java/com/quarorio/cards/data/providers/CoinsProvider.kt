/*
 * Keeps a coin balance in step between a cloud service and a local cache. Both purchase methods
 * first call read(), which refreshes the cache from the cloud. They then check the balance locally
 * and ask the cloud to spend. Only when the cloud returns Success is the reduced balance written
 * to the cache. Top-ups go to the cloud first and update the cache afterwards.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.data.retrofit.CloudCoins
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.entities.GoodsForCoins
import com.quarorio.cards.domain.entities.VerifyResult

interface CoinsProvider {
    suspend fun spend(goodsForCoins: GoodsForCoins): VerifyResult
    suspend fun reset()
    suspend fun read(): String
    suspend fun buyCardBack(cardBack: CardBack): VerifyResult

    suspend fun topUp(amountOfCoin: AmountOfCoin): VerifyResult

    class Base(
        private val cache: CacheCoins,
        private val cloudCoins: CloudCoins, private val resourceManager: ResourceManager
    ) : CoinsProvider {

        /**
         * The affordability check uses the fresh balance from read(). For example, a balance of 50
         * and a price of 80 give -30, so it fails without calling the cloud. read() must yield
         * digits, or toLong throws.
         */
        override suspend fun spend(goods: GoodsForCoins): VerifyResult {
            val newAmount = read().toLong() - goods.price
            if (newAmount < 0) {
                return VerifyResult.Failure(resourceManager.getString(R.string.error_not_enough_coins))
            }
            val result = cloudCoins.spend(goods.itemKey, goods.count)
            if (result is VerifyResult.Success) {
                cache.save(newAmount.toString())
            }
            return result
        }

        /**
         * Only the local cache is set to zero; the cloud balance is left untouched.
         */
        override suspend fun reset() {
            cache.save("0")
        }

        // The cloud value wins unless it is "0"; then the cache is used,
        // and the cloud is asked again if the cache is blank.
        override suspend fun read(): String {
            var count = cloudCoins.read()
            if (count != "0") {
                cache.save(count)
                return count
            }
            count = cache.read()
            // For example, cloud "0" and an empty cache trigger a second cloud read, whose result
            // is cached even if it is "0".
            if (count.isBlank()) {
                count = cloudCoins.read()
                cache.save(count)
            }
            return count
        }

        override suspend fun buyCardBack(cardBack: CardBack): VerifyResult {
            val newAmount = read().toLong() - cardBack.price
            if (newAmount < 0) {
                return VerifyResult.Failure(resourceManager.getString(R.string.error_not_enough_coins))
            }
            // The cloud item key uses hyphens, for example "back_red" becomes "back-red", and
            // exactly one item is spent.
            val itemKey = cardBack.backId.replace("_", "-")
            val result = cloudCoins.spend(itemKey, 1)
            if (result is VerifyResult.Success) {
                cache.save(newAmount.toString())
            }
            return result
        }

        override suspend fun topUp(amountOfCoin: AmountOfCoin): VerifyResult {
            val result = cloudCoins.topUp(amountOfCoin)
            if (result is VerifyResult.Success) {
                // The added amount comes from parsing AmountOfCoin's string form, which must be a
                // whole number.
                val newAmount = read().toLong() + amountOfCoin.toString().toLong()
                cache.save(newAmount.toString())
            }
            return result
        }
    }
}
