package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One card of the Cards table, keyed by its card id (the drawable name, e.g. card_cro_10_ma).
 */
@Entity(tableName = "Cards")
class CardsDatabaseEntity(
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val cardId: String,
    @ColumnInfo(name = "decksId") @JvmField val deckId: Int,
    @ColumnInfo(name = "name") @JvmField val cardName: String,
    @JvmField val basicElement: String,
    @JvmField val cardIndex: String,
    @JvmField val arcanaType: String,
    @JvmField val suitName: String?,
    @JvmField val description: String,
    @JvmField val relationship: String?,
    @JvmField val relationshipPlus: String?,
    @JvmField val relationshipMinus: String?,
    @JvmField val job: String?,
    @JvmField val jobPlus: String?,
    @JvmField val jobMinus: String?,
    @JvmField val health: String?,
    @JvmField val healthPlus: String?,
    @JvmField val healthMinus: String?,
    @JvmField val astrology: String?,
    @JvmField val imageResource: String,
    @JvmField val archetype: String?,
    @JvmField val updatedTime: String
)
