/*
 * Parses JSON text into an Int-to-String HashMap with Gson, where the anonymous TypeToken keeps
 * key and value types that erasure would drop.
 */
package com.quarorio.cards.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HashMapIntStringConverter {

    @TypeConverter
    fun stringToMap(value: String): HashMap<Int, String> {
        val gson = Gson()
        return gson.fromJson(value, object : TypeToken<HashMap<Int, String>>() {}.type)
    }
}
