/*
 * Room access to saved spreads keyed by id: insert adds or replaces a row, update rewrites the row
 * with the same primary key, findById returns null when none matches, and deleteById removes by
 * id.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SavedSchemaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SavedSchemaDatabaseEntity)

    @Update
    suspend fun update(entity: SavedSchemaDatabaseEntity)

    @Query("SELECT * FROM SavedSchemaDatabaseEntity WHERE id = :id")
    suspend fun findById(id: String): SavedSchemaDatabaseEntity?

    @Query("DELETE FROM SavedSchemaDatabaseEntity WHERE id = :id")
    suspend fun deleteById(id: String)

}
