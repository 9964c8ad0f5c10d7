package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [VirtualSpreadsDatabaseEntity::class],
    version = 2
)
/**
 * ListSchemesTypeConverter must handle the schemes list of VirtualSchemesToSpreadDatabaseEntity,
 * which is stored as one column.
 */
@TypeConverters(
    ListSchemesTypeConverter::class
)
abstract class VirtualSpreadsDatabase : RoomDatabase() {
    abstract fun virtualSpreadDao(): VirtualSpreadDao
}
