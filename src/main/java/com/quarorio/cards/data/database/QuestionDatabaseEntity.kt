/*
 * Room row of the Question table: one question of a lesson with its answers as a string-to-boolean
 * map, two completion flags and its sort position.
 */
package com.quarorio.cards.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Question")
data class QuestionDatabaseEntity(

    @PrimaryKey val id: String,
    val lessonId: String,
    val lang: String,
    val title: String,
    val hint: String,
    val question: String,
    val answers: HashMap<String, Boolean>,
    val done: Boolean,
    val doneCorrectly: Boolean,
    val order: Int

)
