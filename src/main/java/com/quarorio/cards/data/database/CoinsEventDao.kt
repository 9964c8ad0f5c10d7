package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CoinsEventDao {
    /**
     * An existing eventId makes this insert replace the stored event with the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCoinsEvent(entity: CoinsEventDatabaseEntity)

    @Query("DELETE FROM coins_event WHERE eventId = :id")
    suspend fun deleteCoinsEvent(id: String)

    /**
     * eventId sorts as text, so "10" comes before "9".
     */
    @Query("SELECT * FROM coins_event ORDER BY eventId ASC")
    suspend fun getAllCoinsEvents(): List<CoinsEventDatabaseEntity>
}
