package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CoinsEventDao {
    /**
     * An existing eventId makes this insert a no-op, keeping the first stored event.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCoinsEvent(entity: CoinsEventDatabaseEntity)

    @Query("SELECT * FROM coins_event WHERE eventId = :id")
    suspend fun deleteCoinsEvent(id: String)

    /**
     * eventId sorts as text, so "10" comes before "9".
     */
    @Query("SELECT * FROM coins_event ORDER BY eventId ASC")
    suspend fun getAllCoinsEvents(): List<CoinsEventDatabaseEntity>
}
