/*
 * Room database for the schema table; the converters listed here apply to every entity and DAO of
 * this database, which is reached through schemaDao.
 */
package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@TypeConverters(ListStringTypeConverter::class, HashMapStringBooleanConverter::class)
@Database(entities = [SchemaDatabaseEntity::class], version = 1, exportSchema = false)
abstract class SchemaDatabase : RoomDatabase() {

    abstract fun schemaDao(): SchemaDao

}
