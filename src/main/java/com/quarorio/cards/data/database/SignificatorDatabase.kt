/*
 * A Room database over the Significator table, now at version 2. Room generates the migration from
 * version 1 itself.
 */
package com.quarorio.cards.data.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [SignificatorDatabaseEntity::class],
    version = 2, autoMigrations = [AutoMigration(
        from = 1, to = 2
    )]
)
abstract class SignificatorDatabase : RoomDatabase() {
    abstract fun significatorDao(): SignificatorDao

}
