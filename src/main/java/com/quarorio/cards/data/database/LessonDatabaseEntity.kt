/*
 * Room row of the Lesson table: a numbered lesson with its texts, element and question id lists
 * and an access flag.
 */
package com.quarorio.cards.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Lesson")
data class LessonDatabaseEntity(
    @PrimaryKey @JvmField val id: String,
    @JvmField val number: Int,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val elementsId: List<String>,
    @JvmField val questionsId: List<String>,
    @JvmField val access: Boolean
) {
    companion object {
        /**
         * Returns a copy with access set to true, leaving the argument unchanged.
         */
        fun copyWithAccess(lesson: LessonDatabaseEntity) = lesson.copy(access = true)
    }
}
