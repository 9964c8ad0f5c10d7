package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [SpreadFieldsDatabaseEntity::class],
    version = 1
)
/**
 * The list column schemesId cannot be stored without MutableListStringTypeConverter.
 */
@TypeConverters(
    MutableListStringTypeConverter::class
)
abstract class SpreadFieldsDatabase : RoomDatabase() {
    abstract fun spreadFieldsDao(): SpreadFieldsDao
}
