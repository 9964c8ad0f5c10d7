package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SchemaDao {

    /**
     * IGNORE keeps an existing row with the same id; call update to change it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(schema: SchemaDatabaseEntity)

    @Query("SELECT * FROM SchemaDatabaseEntity WHERE id = :id")
    suspend fun findById(id: String): SchemaDatabaseEntity?

    @Query("SELECT * FROM SchemaDatabaseEntity")
    suspend fun getAll(): List<SchemaDatabaseEntity>

    @Update
    suspend fun update(schema: SchemaDatabaseEntity)

}
