/*
 * Maps one coins_event row keyed by eventId, so the REPLACE insert in CoinsEventDao overwrites any
 * row with the same eventId.
 */
package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "coins_event",
    primaryKeys = ["eventId"]
)
data class CoinsEventDatabaseEntity(
    @ColumnInfo(name = "eventId")
    val eventId: String,
    @ColumnInfo(name = "price") val price: Int,
    @ColumnInfo(name = "action") val action: String,
    @ColumnInfo(name = "actionDescription") val actionDescription: String,
    @ColumnInfo(name = "explanation") val explanation: String
)
