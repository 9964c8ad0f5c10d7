package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * These converters store deckId as a JSON list and cardsSchema as a JSON map, as the DAO does.
 */
@TypeConverters(MutableListTypeConverter::class, HashMapTypeConverter::class)
@Database(entities = [SavedSchemaDatabaseEntity::class], version = 1, exportSchema = false)
abstract class SavedSchemaDatabase : RoomDatabase() {

    abstract fun savedSchemaDao(): SavedSchemaDao

}
