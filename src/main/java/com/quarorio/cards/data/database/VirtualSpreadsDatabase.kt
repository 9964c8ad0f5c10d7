package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [VirtualSpreadsDatabaseEntity::class],
    version = 2
)
/**
 * MutableListStringTypeConverter stores the schema id list as one column.
 */
@TypeConverters(
    MutableListStringTypeConverter::class
)
abstract class VirtualSpreadsDatabase : RoomDatabase() {
    abstract fun virtualSpreadDao(): VirtualSpreadDao
}
