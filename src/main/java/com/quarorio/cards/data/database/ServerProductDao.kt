/*
 * Room access to the server product table: insert adds a row or replaces one with the same primary
 * key, getAll returns every row, and findById looks up a single row.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ServerProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ServerProductDatabaseEntity)

    @Query("SELECT * FROM ServerProductDatabaseEntity")
    suspend fun getAll(): List<ServerProductDatabaseEntity>

    /**
     * An unknown id gives null.
     */
    @Query("SELECT * FROM ServerProductDatabaseEntity WHERE id = :id")
    suspend fun findById(id: String): ServerProductDatabaseEntity?

}
