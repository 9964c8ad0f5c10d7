/*
 * Keeps one flag under the key "firstEducation" in SharedPreferences. read returns false until
 * markEducationSeen writes true, and no method here sets it back.
 */
package com.quarorio.cards.data.core

import android.content.SharedPreferences

interface BooleanPreferences {

    fun read(): Boolean

    fun markEducationSeen()

    class Base(
        private val preferences: SharedPreferences
    ): BooleanPreferences {

        override fun markEducationSeen() {
            preferences.edit().putBoolean("firstEducation", true).apply()
        }

        override fun read() = preferences.getBoolean("firstEducation", false)

    }

}
