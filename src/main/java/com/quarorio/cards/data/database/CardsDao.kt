/*
 * Room queries for the cards table: insert a card, fetch one by id, fetch all, or fetch those of
 * one deck. Each call suspends, so it must run in a coroutine.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CardsDao {

    /**
     * On a key conflict the new card replaces the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCard(card: CardsDatabaseEntity)

    /**
     * Returns null when no card has this id.
     */
    @Query("SELECT * FROM cards WHERE id = :id")
    suspend fun getCardById(id: String): CardsDatabaseEntity?

    @Query("SELECT * FROM cards")
    suspend fun getAllCards(): List<CardsDatabaseEntity>

    /**
     * Matches the decksId column against index; a deck with no cards gives an empty list.
     */
    @Query("SELECT * FROM cards WHERE decksId = :index")
    suspend fun getCardsByDeckId(index: Int): List<CardsDatabaseEntity>

}
