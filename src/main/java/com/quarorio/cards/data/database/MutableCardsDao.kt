/*
 * Room access to the mutable cards table: insert adds a row or replaces one with the same primary
 * key, and deleteAll clears every row.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MutableCardsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cards: MutableCardsDatabaseEntity)

    @Query("DELETE FROM MutableCardsDatabaseEntity")
    suspend fun deleteAll()

    /**
     * LIMIT 1 makes this return at most one row, so the list is empty or holds a single entity.
     */
    @Query("SELECT * FROM MutableCardsDatabaseEntity LIMIT 1")
    suspend fun getAll(): List<MutableCardsDatabaseEntity>

}
