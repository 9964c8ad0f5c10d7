package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserDatabaseEntity?)

    @Update
    suspend fun update(entity: UserDatabaseEntity?)

    /**
     * The entity's table is User. A null userId matches no row.
     */
    @Query("SELECT * FROM User Where id = :userId")
    suspend fun findById(userId: String?): UserDatabaseEntity?

}
