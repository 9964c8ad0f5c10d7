/*
 * Room database at schema version 1 that holds only the mutable cards table and hands out its DAO
 * through cardsDao.
 */
package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [MutableCardsDatabaseEntity::class],
    exportSchema = false,
    version = 1
)
abstract class MutableCardsDatabase : RoomDatabase() {
    abstract fun cardsDao(): MutableCardsDao
}
