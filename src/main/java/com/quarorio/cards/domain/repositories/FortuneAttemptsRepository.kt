/*
 * Declares buying fortune attempts with coins: the balance as text, the purchase of one attempt
 * yielding a VerifyResult, and a nullable description.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.GoodsForCoins

interface FortuneAttemptsRepository {
    suspend fun observeCoinBalance(): String
    suspend fun purchaseFortuneAttempt(entity: GoodsForCoins.OneFortuneAttempt): com.quarorio.cards.domain.entities.VerifyResult
    fun getAttemptsDescription(): String?
}
