/*
 * Room access to client_info rows selected by userId: insert, read one or all, update and delete.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ClientInfoDao {
    /**
     * IGNORE drops an insert whose key already exists and keeps the stored row, so changes must go
     * through updateClientInfo.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertClientInfo(entity: ClientInfoDatabaseEntity)

    @Query("SELECT * FROM client_info WHERE userId = :id")
    suspend fun getClientInfo(id: String): ClientInfoDatabaseEntity?

    @Query("SELECT * FROM client_info")
    suspend fun getAllClientInfo(): List<ClientInfoDatabaseEntity>

    /**
     * Update finds the row by primary key; an entity with no stored row changes nothing and is not
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateClientInfo(entity: ClientInfoDatabaseEntity)

    @Query("DELETE FROM client_info WHERE userId = :id")
    suspend fun deleteClientInfo(id: String)
}
