/*
 * Stores default deck ids and per-type deck click counters in the SharedPreferences exposed by
 * LimitManager. Getters return -1 for an unset deck id, so their nullable results are never null
 * here.
 */
package com.quarorio.cards.data.providers

import androidx.core.content.edit
import com.quarorio.cards.core.managers.LimitManager

interface SettingsProvider {
    fun getDefaultPhysicalDeck(): Int?
    fun setDefaultPhysicalDeck(id: Int)
    fun getDefaultDatabaseDeck(): Int?
    fun setDefaultDatabaseDeck(id: Int)
    fun getDeckClickCount(type: String, de: Boolean): Int?
    class SettingsWithLimitManager(private val limitManager: LimitManager) : SettingsProvider {
        override fun getDefaultPhysicalDeck(): Int? {
            return limitManager.prefs.getInt("default_physical_deck", -1)
        }

        override fun setDefaultPhysicalDeck(id: Int) {
            limitManager.prefs.edit {
                putInt("default_physical_deck", id)
            }
        }

        override fun getDefaultDatabaseDeck(): Int? {
            return limitManager.prefs.getInt("default_database_deck", -1)
        }

        override fun setDefaultDatabaseDeck(id: Int) {
            limitManager.prefs.edit {
                putInt("default_database_deck", id)
            }
        }

        // Only "physical" and "database" have counters, and any other type returns 0. When de is
        // true the counter is incremented and the new value is returned, e.g. a stored 3 gives 4;
        // otherwise the current value is returned unchanged.
        override fun getDeckClickCount(type: String, de: Boolean): Int? {
            val prefs = limitManager.prefs
            val editor = prefs.edit()

            val count = if (type == "physical") {
                val current = prefs.getInt("default_physical_deck_click_count", 0)
                if (de) {
                    val newCount = current + 1
                    editor.putInt("default_physical_deck_click_count", newCount)
                    newCount
                } else {
                    current
                }
            } else if (type == "database") {
                val current = prefs.getInt("default_database_deck_click_count", 0)
                if (de) {
                    val newCount = current + 1
                    editor.putInt("default_database_deck_click_count", newCount)
                    newCount
                } else {
                    current
                }
            } else {
                0
            }

            // apply writes the increment asynchronously; it also runs when nothing was put, which
            // leaves prefs unchanged.
            editor.apply()
            return count
        }
    }
}
