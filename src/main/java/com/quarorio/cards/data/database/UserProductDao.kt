/*
 * Reads and writes the Product table. insert overwrites the row with the same productId, getAll
 * returns every row, and findByProductId returns one row or null.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserProductDatabaseEntity?)

    @Query("SELECT * FROM Product")
    suspend fun getAll(): List<UserProductDatabaseEntity>?

    @Query("SELECT * FROM Product Where productId = :productId")
    suspend fun findByProductId(productId: String): UserProductDatabaseEntity?

}
