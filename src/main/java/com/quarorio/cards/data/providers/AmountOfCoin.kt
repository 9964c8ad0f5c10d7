/*
 * Each amount has a code string and a separate toString value, and the two differ, so callers must
 * use the right one.
 */
package com.quarorio.cards.data.providers

interface AmountOfCoin {
    fun code(): String
    class Fortune: AmountOfCoin{
        override fun code() ="FORTUNE_1"
        override fun toString(): String {
            return "1"
        }
    }
    class FortuneFifth: AmountOfCoin{
        override fun code() ="FORTUNE_5"
        override fun toString(): String {
            return "2"
        }
    }
}
