/*
 * Answers fortune-attempt requests by delegating: the wait description comes from the limit
 * manager, purchases go to the attempts provider, and the balance comes from the coins provider.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.domain.entities.GoodsForCoins
import com.quarorio.cards.domain.repositories.FortuneAttemptsRepository

class FortuneAttemptsGateway(
    private val coinsProvider: CoinsProvider,
    private val fortuneAttemptsProvider: FortuneAttemptsProvider,
    private val limitManager: LimitManager,
) : FortuneAttemptsRepository {

    override fun getAttemptsDescription(): String? {
        return limitManager.getFutureTime("fortune_attempt_purchase_time")
    }

    // No coin check happens here; the provider handles the whole purchase and reports its result.
    override suspend fun purchaseFortuneAttempt(goods: GoodsForCoins.OneFortuneAttempt) =
        fortuneAttemptsProvider.increaseAttempt(goods)

    /**
     * Returns one balance string per call, and each call also refreshes the coin cache through
     * read().
     */
    override suspend fun observeCoinBalance() = coinsProvider.read()
}
