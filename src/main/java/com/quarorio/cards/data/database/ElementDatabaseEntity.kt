package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * "order" is an SQL keyword, so queries on this column must quote it with backticks.
 */
@Entity(
    tableName = "element",
    primaryKeys = ["id"]
)
data class ElementDatabaseEntity(
    @ColumnInfo(name = "id")
    val id: String,
    //To find parent in lesson
    @ColumnInfo(name = "lesson_id") val lessonId: String,
    @ColumnInfo(name = "lang") val lang: String,
    @ColumnInfo(name = "type_id") val typeId: String,
    @ColumnInfo(name = "order") val order: Int,
    @ColumnInfo(name = "description") val description: String
)
