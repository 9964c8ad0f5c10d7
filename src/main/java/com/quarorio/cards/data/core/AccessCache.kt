/*
 * Reads and saves string values under caller-given keys, split into Read, Save and the combined
 * Mutable, so callers can depend on only the side they use. SpreadAttempts forwards each call
 * straight to StringPreferences.
 */
package com.quarorio.cards.data.core

interface AccessCache {

    interface Read {

        fun read(key: String): String

    }

    interface Save {

        fun save(key: String, value: String)

    }

    interface Mutable : Save, Read

    class SpreadAttempts(val preferences: StringPreferences) : Mutable {

        override fun read(key: String): String {
            return preferences.getString(key)
        }

        override fun save(key: String, value: String) {
            preferences.putString2(key, value)
        }

    }

}
