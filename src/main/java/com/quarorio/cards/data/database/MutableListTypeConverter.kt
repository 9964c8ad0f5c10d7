/*
 * Room converters between a list of ints and a Gson JSON array: [3, 7] is stored as "[3,7]" and
 * read back as a mutable list; unlike the string converters, they accept no null input.
 */
package com.quarorio.cards.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MutableListTypeConverter {

    @TypeConverter @JvmStatic
    fun serialize(value: List<Int>): String {
        return Gson().toJson(value)
    }

    @TypeConverter @JvmStatic
    fun stringToMap(value: String): List<Int> {
        return Gson().fromJson(value, object : TypeToken<MutableList<Int>>() {}.type)
    }
}
