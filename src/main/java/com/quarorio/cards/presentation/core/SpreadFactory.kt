/*
 * Picks a concrete Spread from a saved schema's layout resource name and caches it. Virtual holds
 * one spread field that starts as Spread.Empty, and createSpread replaces it only while it is
 * still Empty. So the first call with a recognised name fixes the spread for the life of that
 * factory instance. An unrecognised name leaves the field Empty, so a later call can try again.
 */
package com.quarorio.cards.presentation.core

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.interactors.VirtualSchemaInteractor
import com.quarorio.cards.presentation.recyclerviews.schemes.VirtualSchemaResultAdapter
import com.quarorio.cards.presentation.views.VirtualSchemaView

interface SpreadFactory<V, I, H> {
    class Virtual :
        SpreadFactory<VirtualSchemaView, VirtualSchemaInteractor, VirtualSchemaResultAdapter.CardsViewHolder> {
        /**
         * Cache shared across createSpread calls; because it is typed Spread.VirtualSpread, every
         * branch below must produce a subtype of it.
         */
        private var spread: Spread.VirtualSpread = Spread.Empty()


        /**
         * userName reaches only ThreeCards and OneCard; once a spread is cached both arguments are
         * ignored, so a second call with a different schema still returns the first spread.
         */
        fun createSpread(activeSchema: SavedSchemaEntity, userName: String): Spread {
            if (spread is Spread.Empty) {
                spread = when (activeSchema.layoutNameResource) {
                    "personal_portrait_virt_spread" -> {
                        Spread.PersonalPortraitVirt()
                    }
                    "threecards_spread" -> {
                        Spread.ThreeCards(userName)
                    }
                    "onecard_spread" -> {
                        Spread.OneCard(userName)
                    }
                    "purchase_spread" -> {
                        Spread.Purchase()
                    }
                    "yesorno_spread" -> {
                        Spread.YesOrNo()
                    }
                    "new_year_future_spread" -> {
                        Spread.NewYearFuture()
                    }
                    "daily_reading_spread" -> {
                        Spread.DailyReading()
                    }
                    "career_tarot_spread" -> {
                        Spread.Career()
                    }
                    "love_relationship_spread" -> {
                        Spread.Relationship()
                    }
                    "women_lover_spread" -> {
                        Spread.WomenLover()
                    }
                    "colleague_tarot_spread" -> {
                        Spread.Colleague()
                    }
                    "advicecard_spread" -> {
                        Spread.AdviceCard()
                    }
                    "dailycard_spread" -> {
                        Spread.DailyCard(false)
                    }
                    "affirmationcard_spread" -> {
                        Spread.AffirmationCard()
                    }
                    "man_lover_spread" -> {
                        Spread.ManLover()
                    }
                    "loneliness_tarot_spread" -> {
                        Spread.Loneliness()
                    }
                    "financial_situation_spread" -> {
                        Spread.Financial()
                    }
                    "taromoneycard_spread" -> {
                        Spread.TaroMoneyCard()
                    }
                    "pol_spread" -> {
                        Spread.Pol()
                    }
                    else -> {
                        Spread.Empty()
                    }
                }

            }
            // Returns the cached field even when nothing matched, so callers get Spread.Empty
            // rather than null.
            return spread
        }

    }
}
