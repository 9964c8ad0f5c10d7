/*
 * Room access to element rows: insert, fetch by id, or list every element whose lesson_id matches
 * a given lesson.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ElementDao {
    /**
     * IGNORE keeps the first stored row when an id repeats.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertElement(entity: ElementDatabaseEntity)

    @Query("SELECT * FROM element WHERE id = :id")
    suspend fun getElementById(id: String): ElementDatabaseEntity?

    @Query("SELECT * FROM element WHERE lesson_id = :lessonId")
    suspend fun getElementsByLessonId(lessonId: String): List<ElementDatabaseEntity>
}
