/*
 * Declares suspend Room operations on SpreadFields. insert overwrites any row with the same
 * spreadId and update changes an existing row. The queries read or delete by spreadId, by clientId
 * or by both.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SpreadFieldsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SpreadFieldsDatabaseEntity?)

    @Update
    suspend fun update(entity: SpreadFieldsDatabaseEntity?)

    /**
     * spreadId is the primary key, so at most one row matches. A null id matches no row and yields
     * null.
     */
    @Query("SELECT * FROM SpreadFields Where spreadId = :id")
    suspend fun findBySpreadId(id: String?): SpreadFieldsDatabaseEntity?

    @Query("SELECT * FROM SpreadFields Where clientId = :clientId")
    suspend fun findByClientId(clientId: String): List<SpreadFieldsDatabaseEntity>?

    @Query("SELECT * FROM SpreadFields Where clientId = :clientId and spreadId = :spreadId")
    suspend fun findBySpreadIdAndClientId(spreadId: String, clientId: String): SpreadFieldsDatabaseEntity?
    @Query("SELECT * FROM SpreadFields")
    suspend fun getAll(): List<SpreadFieldsDatabaseEntity>?

    @Query("DELETE FROM SpreadFields where spreadId = :id")
    suspend fun deleteBySpreadId(id: String?)


    /**
     * Removes every row of one client in a single statement. DatabaseQuery case 9 runs the same
     * SQL.
     */
    @Query("DELETE FROM SpreadFields where clientId = :clientId")
    suspend fun deleteByClientId(clientId: String)

}
