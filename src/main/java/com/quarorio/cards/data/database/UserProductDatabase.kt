/*
 * A Room database holding only the Product table, at schema version 1.
 */
package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [UserProductDatabaseEntity::class],
    version = 1,
)
abstract class UserProductDatabase : RoomDatabase() {
    abstract fun userProductDao(): UserProductDao
}
