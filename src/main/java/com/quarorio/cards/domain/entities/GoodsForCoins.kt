/*
 * Describes items bought with coins, each with a price, an item key and a count of units it
 * grants. The three fortune classes share the key fortune_attempt and differ only in price and
 * count; CardBack grants one card_back.
 */
package com.quarorio.cards.domain.entities

interface GoodsForCoins {
    val itemKey: String
    val price: Int
    val count: Int

    class OneFortuneAttempt(
        agentId: Int = 0,
    ) : GoodsForCoins {
        override val price: Int = 1
        override val itemKey: String = "fortune_attempt"
        override val count: Int = 1
    }
    /**
     * Five attempts for 30 coins works out to 6 per attempt; ten for 50 works out to 5.
     */
    class FiveFortuneAttempts: GoodsForCoins {
        override val price: Int = 30
        override val itemKey: String = "fortune_attempt"
        override val count: Int = 5
    }
    class TenFortuneAttempts: GoodsForCoins {
        override val price: Int = 50
        override val itemKey: String = "fortune_attempt"
        override val count: Int = 10
    }
    class CardBack: GoodsForCoins {
        override val price: Int = 50
        override val itemKey: String = "card_back"
        override val count: Int = 1
    }
}
