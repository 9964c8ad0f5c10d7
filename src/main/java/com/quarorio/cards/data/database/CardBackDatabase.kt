/*
 * Room database at schema version 1 holding the cardBacks table; it exposes no DAO accessor.
 */
package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [CardBackDatabaseEntity::class],
    version = 1
)
abstract class CardBackDatabase : RoomDatabase() {
}
