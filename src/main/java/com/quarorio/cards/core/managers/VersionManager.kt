/*
 * Stores a version number under a pair of preference keys, tied to the language it was saved for.
 */
package com.quarorio.cards.core.managers

import android.content.Context
import android.content.SharedPreferences

class VersionManager(appContext: Context) {
    val prefs: SharedPreferences = appContext.getSharedPreferences(
        "spVersionManager",
        Context.MODE_PRIVATE
    )
    
    /**
     * Returns 0 unless the language saved under languageTag equals lang. With en saved at version
     * 5, asking for ru gives 0.
     */
    fun getSavedVersion(lang: String, languageTag: String, versionTag: String): Int {
        val savedLanguage = prefs.getString(languageTag, null)
        return if (savedLanguage != null &&
            lang == savedLanguage
        ) {
            prefs.getInt(versionTag, 0)
        } else 0
    }
    
    fun saveVersion(lang: String, version: Int, languageTag: String, versionTag: String) {
        val prefsEditor = prefs.edit()
        prefsEditor.putString(languageTag, lang)
        prefsEditor.putInt(versionTag, version)
        prefsEditor.apply()
    }
}
