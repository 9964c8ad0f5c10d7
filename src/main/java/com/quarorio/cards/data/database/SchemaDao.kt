package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SchemaDao {

    /**
     * Deletes the row with this schema's id; an id that matches no row deletes nothing.
     */
    @Delete
    suspend fun delete(schema: SchemaDatabaseEntity)

    @Query("SELECT * FROM SchemaDatabaseEntity WHERE id = :id")
    suspend fun findById(id: String): SchemaDatabaseEntity?

    @Query("SELECT * FROM SchemaDatabaseEntity")
    suspend fun getAll(): List<SchemaDatabaseEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(schema: SchemaDatabaseEntity)

}
