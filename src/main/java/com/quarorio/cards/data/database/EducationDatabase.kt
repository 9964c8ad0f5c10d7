/*
 * Room database at schema version 2 holding four entity tables, each reached through its own DAO.
 * The registered converters let Room store lists of strings and String-to-Boolean maps as text
 * columns.
 */
package com.quarorio.cards.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@TypeConverters(value = [ListStringTypeConverter::class, HashMapStringBooleanConverter::class])
@Database(
    entities = [LessonDatabaseEntity::class, ElementDatabaseEntity::class, QuestionDatabaseEntity::class, ElementImageDatabaseEntity::class],
    version = 2
)
abstract class EducationDatabase : RoomDatabase() {
    abstract fun elementDao(): ElementDao
    abstract fun elementImageDao(): ElementImageDao
    abstract fun lessonDao(): LessonDao
    abstract fun questionDao(): QuestionDao
}
