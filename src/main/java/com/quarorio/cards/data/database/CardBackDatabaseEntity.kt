/*
 * Maps one row of the cardBacks table, keyed by id, with each column named after its property.
 * Room stores availability as the integer 0 or 1.
 */
package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "cardBacks",
    primaryKeys = ["id"]
)
data class CardBackDatabaseEntity(

    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "imageResource")
    val imageResource: String,
    @ColumnInfo(name = "price")
    val price: Int,
    @ColumnInfo(name = "availability")
    val availability: Boolean

)
