/*
 * Keeps a coin value as one string in preferences under a fixed key, exposed through the shared
 * Read and Save interfaces.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.Read
import com.quarorio.cards.core.Save
import com.quarorio.cards.data.core.StringPreferences
import javax.inject.Inject

interface CacheCoins: Read<String>, Save<String> {

    class Base @Inject constructor(
        private val preferences: StringPreferences
    ): CacheCoins {
        override fun save(data: String) {
            preferences.putString2(KEY_CACHE_COINS, data)
        }

        /**
         * Reads the same key that save writes, so a read returns the last saved string.
         */
        override fun read(): String = preferences.getString(KEY_CACHE_COINS)

        private companion object {
            private const val KEY_CACHE_COINS = "cache_coins"
        }
    }
}
