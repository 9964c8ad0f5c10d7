/*
 * Reads time-limited card state from the spLimitManager preferences. A stored millisecond
 * timestamp counts as valid only while it lies after the current time.
 */
package com.quarorio.cards.core.managers

import android.content.Context
import android.content.SharedPreferences
import com.quarorio.cards.data.retrofit.SetupService
import java.util.Calendar

class LimitManager(appContext: Context, private val setupService: SetupService) {
    val prefs: SharedPreferences = appContext.getSharedPreferences(
        "spLimitManager", Context.MODE_PRIVATE
    )
    
    fun getDailyCardImage(): String? {
        return if (prefs.getLong("user_daily_card_time", 0) > Calendar.getInstance().timeInMillis) {
            prefs.getString("user_daily_card_image", null)
        } else null
    }

    /**
     * The default cover is fetched from setupService only while none is cached. A golden_card_back
     * cover is reset to the default once fortune_cover_time is missing or past.
     */
    suspend fun fetchActualCardCover(): String {
        var defaultCover = prefs.getString("default_card_cover", "")
        if (defaultCover.isNullOrBlank()) {
            defaultCover = setupService.fetchDefaultCardBack()
            prefs.edit().putString("default_card_cover", defaultCover).apply()
        }
        
        var actualCover = prefs.getString("actual_card_cover", defaultCover)
        if (getFutureTime("fortune_cover_time") == null && actualCover == "golden_card_back") {
            prefs.edit().putString("actual_card_cover", defaultCover).apply()
            if (defaultCover != null) actualCover = defaultCover
        }
        
        // Falls back to the literal card_back only if both stored values are null.
        return actualCover ?: defaultCover ?: "card_back"
    }

    /**
     * A stored 0 or any past time gives null, so callers test for null to learn that a period has
     * ended.
     */
    fun getFutureTime(key: String): String? {
        val time = prefs.getLong(key, 0)
        return if (time > Calendar.getInstance().timeInMillis) {
            time.toString()
        } else null
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
