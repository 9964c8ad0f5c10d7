/*
 * Room access to lesson rows, whose order column is used both to fetch one lesson by position and
 * to list all lessons in ascending order.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LessonDao {
    /**
     * IGNORE leaves an existing lesson untouched, so changes to it go through updateLesson.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLesson(entity: LessonDatabaseEntity)

    /**
     * Returns null when no lesson has this id.
     */
    @Query("SELECT * FROM lesson WHERE id = :id")
    suspend fun getLessonById(id: String): LessonDatabaseEntity?

    @Query("SELECT * FROM lesson WHERE `order` = :order")
    suspend fun getLessonByOrder(order: Int): LessonDatabaseEntity?

    @Query("SELECT * FROM lesson ORDER BY `order` ASC")
    suspend fun getAllLessons(): List<LessonDatabaseEntity>

    /**
     * Update finds the row by primary key and rewrites its columns; a lesson with no stored row is
     * not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLesson(entity: LessonDatabaseEntity)
}
