package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SignificatorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SignificatorDatabaseEntity?)

    /**
     * Filters on the version column, not the id key. If several rows share a version, only one
     * entity comes back.
     */
    @Query("SELECT * FROM Significator WHERE version = :index")
    suspend fun findByIndex(index: Int): List<SignificatorDatabaseEntity>
}
