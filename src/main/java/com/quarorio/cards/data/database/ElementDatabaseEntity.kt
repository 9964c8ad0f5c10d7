/*
 * Maps one element row keyed by id; lesson_id ties it to its lesson, and ElementDao selects by it.
 * The column name order is an SQL keyword, so raw queries need backquotes, as LessonDao uses.
 */
package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "element",
    primaryKeys = ["id"]
)
data class ElementDatabaseEntity(
    @ColumnInfo(name = "id")
    @JvmField val id: String,
    //To find parent in lesson
    @ColumnInfo(name = "lesson_id") @JvmField val lessonId: String,
    @ColumnInfo(name = "lang") @JvmField val lang: String,
    @ColumnInfo(name = "type_id") @JvmField val typeId: String,
    @ColumnInfo(name = "order") @JvmField val order: Int,
    @ColumnInfo(name = "description") @JvmField val description: String
)
