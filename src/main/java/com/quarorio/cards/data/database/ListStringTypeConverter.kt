/*
 * Room converters that store a read-only list of strings as Gson JSON text and read it back.
 */
package com.quarorio.cards.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ListStringTypeConverter {
    @TypeConverter @JvmStatic
    fun serialize(context: List<String>?): String =
        Gson().toJson(context ?: emptyList<String>())

    @TypeConverter @JvmStatic
    fun stringToMap(value: String?): List<String> {
        if (value.isNullOrEmpty()) return emptyList()
        val type = object : TypeToken<List<String>>() {}.type
        // Gson yields null for the text "null", which becomes an empty list here; malformed JSON
        // throws instead.
        return Gson().fromJson(value, type) ?: emptyList()
    }
}
