/*
 * Backs the fortune repository. Cards, coins, products, attempts and the server event call are
 * each handled by a separate provider. Timed values are kept in the preferences owned by
 * LimitManager: clearFortuneCache writes fortune_spread_time, which getFortuneTitle reads back
 * through getFutureTime. resetFortune writes the cover name and its fortune_cover_time expiry.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.AmountOfCoin
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.providers.FortuneAttemptsProvider
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.retrofit.InternalService
import com.quarorio.cards.domain.entities.UserProduct
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.domain.repositories.FortuneRepository
import java.util.Calendar

internal class FortuneGateway(
    private val cards: CardsProvider,
    private val checking: CheckingContentProvider,
    private val limits: LimitManager,
    private val products: ProductProvider,
    private val internalService: InternalService,
    private val coins: CoinsProvider,
    private val resources: ResourceManager,
    private val attempts: FortuneAttemptsProvider
) : FortuneRepository {
    override suspend fun fetchFortuneList() =
        attempts.getUserProducts()

    override suspend fun fetchFortuneCategories() = coins.read()

    /**
     * Stores a time 360 minutes (six hours) from now, in epoch milliseconds, under
     * fortune_spread_time.
     */
    override fun clearFortuneCache() {
        val editor = limits.prefs.edit()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 360)
        editor.putLong("fortune_spread_time", calendar.timeInMillis)
        editor.apply()
    }

    /**
     * Returns "1" unless the server call yields VerifyResult.Success and a "fortune" product
     * exists. In that case coins are topped up, the product is recorded with this id, and "2" is
     * returned only when the larger reward is paid.
     */
    override suspend fun fetchFortuneById(id: Int): String {
        val response = internalService.addProductEventHandle("fortune", id)
        var fortuneSatisfied = "1"
        val product = products.getProductEntity("fortune")
        if (response is VerifyResult.Success && product != null) {
            val amount = product.amount
            // Every fifth fortune is rewarded with the larger coin amount
            val fortune = (amount + id) % 5
            // For example, amount 7 with id 3 gives (7 + 3) % 5 = 0, so FortuneFifth is paid. With
            // id 4 the result is 1, so the plain Fortune amount is paid. A negative sum yields a
            // negative or zero remainder and reaches this branch only when it is a multiple of 5.
            if (fortune == 0) {
                coins.topUp(AmountOfCoin.FortuneFifth())
                fortuneSatisfied = "2"
            } else coins.topUp(AmountOfCoin.Fortune())
            products.increaseProductAmount(UserProduct(product.productId, id))
        }
        return fortuneSatisfied
    }

    /**
     * run yields its last expression, so the result is cards.fetchCards(). The title is only
     * handed to checkDescriptions.
     */
    override suspend fun saveFortune(title: String) = run {
        checking.checkDescriptions(title)
        cards.fetchCards()
    }

    override suspend fun fetchFortuneSummary() = cards.fetchCardsByDeckId(1)

    override suspend fun observeFortune() =
        limits.fetchActualCardCover()

    override fun getFortuneTitle() = limits.getFutureTime("fortune_spread_time")

    override suspend fun generateFortune() {
        attempts.decreaseAttempt()
    }

    /**
     * Sets the cover to golden_card_back and stores its expiry 24 hours ahead under
     * fortune_cover_time. This key is separate from fortune_spread_time.
     */
    override fun resetFortune() {
        val editor = limits.prefs.edit()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, 24)
        editor.putString("actual_card_cover", "golden_card_back")
        editor.putLong("fortune_cover_time", calendar.timeInMillis)
        editor.apply()
    }
}
