/*
 * Room converters between a mutable list of strings and its Gson JSON text; a null list is stored
 * as "[]", and null, empty or JSON "null" text reads back as a new empty mutable list.
 */
package com.quarorio.cards.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MutableListStringTypeConverter {

    @TypeConverter @JvmStatic
    fun serialize(list: MutableList<String>?): String {
        return Gson().toJson(list ?: mutableListOf<String>())
    }

    @TypeConverter @JvmStatic
    fun stringToMap(json: String?): MutableList<String> {
        if (json.isNullOrEmpty()) return mutableListOf()
        val type = object : TypeToken<MutableList<String>>() {}.type
        return Gson().fromJson(json, type)
            ?: mutableListOf()
    }
}
