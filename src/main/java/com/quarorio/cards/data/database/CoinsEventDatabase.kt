/*
 * Room database at schema version 1 for the coins_event table, reached through coinsEventDao.
 */
package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [CoinsEventDatabaseEntity::class],
    version = 1
)
abstract class CoinsEventDatabase : RoomDatabase() {
    abstract fun coinsEventDao(): CoinsEventDao
}
