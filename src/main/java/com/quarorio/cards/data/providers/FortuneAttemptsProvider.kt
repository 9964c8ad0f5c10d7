/*
 * Tracks the user's fortune attempts: Base reads the count from ProductProvider, buys attempts
 * with coins through CoinsProvider and spends one through InternalService. A purchase changes
 * stored state only after the coin spend returns VerifyResult.Success; it then writes a timestamp
 * into LimitManager's preferences before raising the local amount. Every write uses the product
 * key "fortune_attempt", so reset, increase and decrease all act on one record.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.retrofit.InternalService
import com.quarorio.cards.domain.entities.GoodsForCoins
import com.quarorio.cards.domain.entities.UserProduct
import com.quarorio.cards.domain.entities.VerifyResult
import java.util.Calendar

interface FortuneAttemptsProvider {

    suspend fun getUserProducts(): Int?

    suspend fun increaseAttempt(attempt: GoodsForCoins.OneFortuneAttempt): VerifyResult

    suspend fun resetAttempts()

    suspend fun decreaseAttempt(): VerifyResult

    class Base(
        private val productProvider: ProductProvider,
        private val coinsProvider: CoinsProvider,
        private val internalService: InternalService,
        private val limitManager: LimitManager
    ) : FortuneAttemptsProvider {

        /**
         * Returns whatever ProductProvider.fetchFortuneAttempts gives, null included.
         */
        override suspend fun getUserProducts() = productProvider.fetchFortuneAttempts()

        override suspend fun increaseAttempt(attempt: GoodsForCoins.OneFortuneAttempt): VerifyResult {
            val verifyResult = coinsProvider.spend(attempt)
            //check spending by coins before increase
            if (verifyResult is VerifyResult.Success) {
                // store the purchase time shifted 360 minutes ahead
                val editor = limitManager.prefs.edit()
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MINUTE, 360)
                editor.putLong("fortune_attempt_purchase_time", calendar.timeInMillis)
                // apply writes the preference in the background, so the amount increase below does
                // not wait for it.
                editor.apply()
                productProvider.increaseProductAmount(
                    UserProduct("fortune_attempt", attempt.count)
                )
            }
            return verifyResult
        }

        override suspend fun resetAttempts() {
            // Writes 0 over the stored amount instead of subtracting, so the result does not
            // depend on the current count.
            productProvider.saveUserProduct(UserProduct("fortune_attempt", 0))
        }

        override suspend fun decreaseAttempt(): VerifyResult {
            val verifyResult =
                internalService.decreaseProduct("fortune_attempt", count = 1)
            // The local amount drops by one after the server call returns, whatever VerifyResult
            // it holds; that result is only handed back to the caller.
            productProvider.decreaseProductAmount(UserProduct("fortune_attempt", 1))
            return verifyResult
        }
    }
}
