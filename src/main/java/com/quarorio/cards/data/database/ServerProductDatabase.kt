/*
 * Room database at schema version 1, with no exported schema, that holds only the server product
 * table and exposes its DAO.
 */
package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ServerProductDatabaseEntity::class],
    exportSchema = false,
    version = 1
)
abstract class ServerProductDatabase : RoomDatabase() {
    abstract fun serverProductDao(): ServerProductDao
}
