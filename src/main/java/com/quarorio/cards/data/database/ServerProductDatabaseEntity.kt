package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table ServerProduct keyed by id. Only coinsPrice may be NULL, so every other field must
 * hold a value when a row is written.
 */
@Entity(tableName = "ServerProduct")
data class ServerProductDatabaseEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "coinsPrice")
    val coinsPrice: Int?,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "price")
    val price: String,

    @ColumnInfo(name = "currency")
    val currency: String,

    @ColumnInfo(name = "expiresDateMs")
    val expiresDateMs: Int,

    @ColumnInfo(name = "canceled")
    val canceled: Boolean,
)
