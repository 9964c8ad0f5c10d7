/*
 * Declares settings storage: saving settings by String or Int, resetting and fetching with
 * nullable Int results, and saving and reading the default CardBack, with clearing returning a
 * CardBack list.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.CardBack

interface SettingsRepository {
    suspend fun saveSettingValue(setting: String)
    suspend fun resetSettings(): Int?
    suspend fun fetchSettings(): Int?
    suspend fun saveDefaultCardBack(defaultCardBack: CardBack)
    suspend fun fetchDefaultCardBack(): String
    suspend fun clearSettings(): List<com.quarorio.cards.domain.entities.CardBack>
    suspend fun fetchSettingInt(setting: Int)
    suspend fun saveSettingInt(setting: Int)
}
