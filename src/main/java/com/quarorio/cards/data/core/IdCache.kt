/*
 * Keeps single string values in StringPreferences, with each type tied to one key so callers read
 * and save without passing it. Base takes its key at construction, and LastLesson and ChosenLesson
 * inherit it unchanged. CardBack fixes its key as "chosen_card_back". Read and Save narrow generic
 * core interfaces to String, and Mutable combines them.
 */
package com.quarorio.cards.data.core

interface IdCache {

    interface Read : com.quarorio.cards.core.Read<String>

    interface Save : com.quarorio.cards.core.Save<String>

    interface Mutable : Save, Read

    /**
     * Two instances built with the same key share one stored value, so LastLesson and ChosenLesson
     * need distinct keys to stay apart.
     */
    abstract class Base(
        private val key: String,
        private val preferences: StringPreferences
    ): Mutable {

        override fun read(): String {
            return preferences.getString(key)
        }

        override fun save(value: String) {
            preferences.putString2(key, value)
        }

    }

    /**
     * Does not extend Base but reaches the same storage, so a Base built with "chosen_card_back"
     * would read and overwrite this value.
     */
    class CardBack(private val preferences: StringPreferences) : Mutable {
        override fun read(): String {
            return preferences.getString("chosen_card_back")
        }

        override fun save(value: String) {
            preferences.putString2("chosen_card_back", value)
        }

        companion object

    }

    class LastLesson(
        key: String,
        preferences: StringPreferences
    ): Base(key, preferences)

    class ChosenLesson(
        key: String,
        preferences: StringPreferences
    ): Base(key, preferences)

    class HuaweiSubscribeIdActual (

    ): Mutable {
        override fun read(): String {
            TODO("Not yet implemented")
        }

        override fun save(value: String) {
            TODO("Not yet implemented")
        }

        companion object

    }

    companion object

}
