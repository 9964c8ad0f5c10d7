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
     * Filters on the deck column, not the id key, so every row of that deck comes back.
     */
    @Query("SELECT * FROM Significator WHERE deck = :index")
    suspend fun findByIndex(index: Int): List<SignificatorDatabaseEntity>
}
