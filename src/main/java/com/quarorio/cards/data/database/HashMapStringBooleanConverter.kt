/*
 * Lets Room store String-to-Boolean HashMaps as JSON text, converting both ways with Gson.
 * @JvmStatic exposes them as static methods for Room's generated code, and the TypeToken keeps the
 * generic types.
 */
package com.quarorio.cards.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object HashMapStringBooleanConverter {

    @TypeConverter @JvmStatic
    fun mapToString(map: HashMap<String, Boolean>): String {
        val gson = Gson()
        return gson.toJson(map)
    }

    @TypeConverter @JvmStatic
    fun stringToMap(value: String): HashMap<String, Boolean> {
        val gson = Gson()
        val mapType = object : TypeToken<HashMap<String, Boolean>>() {}.type
        return gson.fromJson(value, mapType)
    }
}
