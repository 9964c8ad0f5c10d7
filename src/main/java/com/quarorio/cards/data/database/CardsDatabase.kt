/*
 * Room database at schema version 1 for the cards table, reached through cardsDao.
 */
package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [CardsDatabaseEntity::class],
    version = 1
)
abstract class CardsDatabase : RoomDatabase() {
    abstract fun cardsDao(): CardsDao
}
