/*
 * Holds one row of the ServerProduct table, keyed by id. Only coinsPrice may be null.
 * DatabaseQuery case 7 builds this class and throws when any of the non-null String columns holds
 * NULL.
 */
package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ServerProduct")
data class ServerProductDatabaseEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @JvmField val id: String,
    @ColumnInfo(name = "coinsPrice")
    @JvmField val coinsPrice: Int?,

    @ColumnInfo(name = "name")
    @JvmField val name: String,

    @ColumnInfo(name = "description")
    @JvmField val description: String,

    @ColumnInfo(name = "price")
    @JvmField val price: String,

    @ColumnInfo(name = "currency")
    @JvmField val currency: String,

    @ColumnInfo(name = "expiresDateMs")
    @JvmField val expiresDateMs: Int,

    @ColumnInfo(name = "canceled")
    @JvmField val canceled: Boolean,
)
