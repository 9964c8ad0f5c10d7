package com.quarorio.cards.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LessonDatabaseEntity(
    @PrimaryKey val id: String,
    val number: Int,
    val title: String,
    val description: String,
    val elementsId: List<String>,
    val questionsId: List<String>,
    val access: Boolean
) {
    companion object {
        /**
         * Returns a copy with access set to true; the passed entity itself is left unchanged.
         */
        fun copyWithAccess(lesson: LessonDatabaseEntity) = lesson.copy(access = true)
    }
}
