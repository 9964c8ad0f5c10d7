/*
 * Suspend Room access to VirtualSpreads. getAll lists every row, insert replaces any row with the
 * same id, and findById returns one row or null.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VirtualSpreadDao {
    @Query("SELECT * FROM VirtualSpreads")
    suspend fun getAll(): List<VirtualSpreadsDatabaseEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(virtualSpreadsDatabaseEntities: VirtualSpreadsDatabaseEntity)

    /**
     * Removes the row with this id; an absent id changes nothing.
     */
    @Delete
    suspend fun delete(virtualSpreadsDatabaseEntities: VirtualSpreadsDatabaseEntity)

    /**
     * A null id matches no row, so the result is null.
     */
    @Query("SELECT * FROM VirtualSpreads where id = :id")
    suspend fun findById(id: String?): VirtualSpreadsDatabaseEntity?
}
