package com.quarorio.cards.data.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [UserDatabaseEntity::class],
    version = 3,
    autoMigrations = [AutoMigration(from = 1, to = 2), AutoMigration(from = 2, to = 3)],
)
/**
 * The converters cover every column of UserDatabaseEntity that Room cannot store directly.
 */
@TypeConverters(
    MutableListStringTypeConverter::class, HashMapTypeConverter::class
)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
