/*
 * Room database at schema version 3 for client_info, which registers HashMapTypeConverter to store
 * String-to-String maps as JSON text.
 */
package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@TypeConverters(value = [HashMapTypeConverter::class])
@Database(
    entities = [ClientInfoDatabaseEntity::class],
    version = 3
)
abstract class ClientInfoDatabase : RoomDatabase() {
    abstract fun clientInfoDao(): ClientInfoDao
}
