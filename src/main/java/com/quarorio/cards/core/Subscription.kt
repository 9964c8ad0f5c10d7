/*
 * Groups product-id tables under one Subscription interface, one per nested type. Ykassa is a
 * singleton holding a fixed map from product id strings to Android string resource ids, and its
 * lookup function turns any id into a resource id without failing.
 */
package com.quarorio.cards.core

import com.quarorio.cards.R

interface Subscription {

    object Ykassa : Subscription {

        @JvmField
        val idsByProductId = HashMap<String, Int>().apply {
            put("man_lover_spread", R.string.man_lover_spread)
            put("women_lover_spread", R.string.women_lover_spread)
            put("pol_spread", R.string.pol_spread)
            put("purchase_spread", R.string.purchase_spread)
            put("daily_reading_spread", R.string.daily_reading_spread)
            put("default_subscriptions_group", R.string.default_subscriptions_group)
            put("financial_situation_spread", R.string.financial_situation_spread)
            put("colleague_tarot_spread", R.string.colleague_tarot_spread)
            put("career_tarot_spread", R.string.career_tarot_spread)
            put("loneliness_tarot_spread", R.string.loneliness_tarot_spread)
            put("love_relationship_spread", R.string.love_relationship_spread)
            put("education_sub", R.string.education_sub)
        }

        @JvmStatic
        fun getResourceIdForProduct(productId: String): Int {
            // Используйте Map для поиска идентификатора ресурса по productId
            // Если productId не найден в Map, вернуть значение по умолчанию
            return idsByProductId[productId] ?: R.string.generic_error
        }

    }

    class RuStore : Subscription {
        init {
            val idsByProductId = HashMap<String, Int>()
            idsByProductId.put("man_lover_spread", R.string.man_lover_spread)
            idsByProductId.put("women_lover_spread", R.string.women_lover_spread)
            idsByProductId.put("pol_spread", R.string.pol_spread)
            idsByProductId.put("purchase_spread", R.string.purchase_spread)
            idsByProductId.put("daily_reading_spread", R.string.daily_reading_spread)
            idsByProductId.put("default_subscriptions_group", R.string.default_subscriptions_group)
        }


    }
}
