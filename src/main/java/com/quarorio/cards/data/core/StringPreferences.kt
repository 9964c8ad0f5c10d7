/*
 * Wraps SharedPreferences for strings. getString turns a missing key into an empty string, so
 * callers cannot tell an absent value from one saved as empty.
 */
package com.quarorio.cards.data.core

import android.content.SharedPreferences

interface StringPreferences{

    fun getString(key: String): String

    fun putString2(key: String, data: String)

    class Base(
        private val preferences: SharedPreferences
    ) : StringPreferences {

        override fun getString(key: String): String {
            return preferences.getString(key, "").orEmpty()
        }

        override fun putString2(key: String, data: String) {
            preferences.edit().putString(key, data).apply()
        }

    }

}
