/*
 * Room access to element_image rows: insert, skipped when the uuid already exists, and list the
 * images whose element column matches an element id.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ElementImageDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertElementImage(entity: ElementImageDatabaseEntity)

    @Query("SELECT * FROM element_image WHERE element = :elementId")
    suspend fun getImagesByElementId(elementId: String): List<ElementImageDatabaseEntity>
}
