/*
 * One Product row. productId is the primary key, so inserting the same id again through
 * UserProductDao replaces its amount.
 */
package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Product")
class UserProductDatabaseEntity(
    @PrimaryKey
    @ColumnInfo(name = "productId")
    @JvmField val productId: String,
    @ColumnInfo(name = "amount")
    @JvmField val amount: Int
)
