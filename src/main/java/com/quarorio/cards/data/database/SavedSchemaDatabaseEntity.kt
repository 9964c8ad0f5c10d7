package com.quarorio.cards.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A spread saved by the user: a copy of its layout with the cards laid on each position.
 */
@Entity
class SavedSchemaDatabaseEntity(
    @PrimaryKey @JvmField val id: String,
    @JvmField val schemaId: String,
    @JvmField val deckId: List<Int>,
    @JvmField val layoutNameResource: String,
    @JvmField val name: String,
    @JvmField val cardsSchema: HashMap<String, String>,
    @JvmField val description: String,
    @JvmField val fillDescription: String?,
    @JvmField val readDescription: String?,
    @JvmField val imageResource: String,
    @JvmField val spreadType: String,
    @JvmField val category: String?,
    @JvmField val viewSize: Int,
    @JvmField val createdAt: Int,
)
