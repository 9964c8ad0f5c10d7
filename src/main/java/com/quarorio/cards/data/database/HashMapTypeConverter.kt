/*
 * Converts String-to-String HashMaps to JSON text and back with Gson so ClientInfoDatabase can
 * store them. A new Gson is built on each call.
 */
package com.quarorio.cards.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object HashMapTypeConverter {

    @TypeConverter @JvmStatic
    fun mapToString(map: HashMap<String, String>): String {
        val gson = Gson()
        return gson.toJson(map)
    }

    @TypeConverter @JvmStatic
    fun stringToMap(value: String): HashMap<String, String> {
        val gson = Gson()
        val mapType = object : TypeToken<HashMap<String, String>>() {}.type
        return gson.fromJson(value, mapType)
    }
}
