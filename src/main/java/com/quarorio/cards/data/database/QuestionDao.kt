/*
 * Room access to the Question table: insert adds or replaces a row, findById and loadById fetch
 * one question by id, and loadByLessonId lists a lesson's questions sorted by order.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface QuestionDao {

    @Update
    suspend fun save(question: QuestionDatabaseEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(question: QuestionDatabaseEntity)

    @Query("SELECT * FROM Question WHERE id = :id")
    suspend fun findById(id: String): QuestionDatabaseEntity?

    @Query("SELECT * FROM Question WHERE id = :id")
    suspend fun loadById(id: String): QuestionDatabaseEntity?

    @Query("SELECT * FROM Question WHERE lessonId = :lessonId ORDER BY `order` ASC")
    suspend fun loadByLessonId(lessonId: String): List<QuestionDatabaseEntity>

}
