package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface VirtualSpreadDao {
    /**
     * Returns every stored virtual spread. The list is empty when the table has no rows.
     */
    @Query("SELECT * FROM VirtualSpreads")
    suspend fun getAll(): List<VirtualSpreadsDatabaseEntity>

    /**
     * A row with the same id is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(virtualSpreadsDatabaseEntities: VirtualSpreadsDatabaseEntity)

    /**
     * Writes only when a row with this id exists.
     */
    @Update
    suspend fun update(virtualSpreadsDatabaseEntities: VirtualSpreadsDatabaseEntity)

    @Query("SELECT * FROM VirtualSpreads where id = :id")
    suspend fun findById(id: String?): VirtualSpreadsDatabaseEntity?
}
