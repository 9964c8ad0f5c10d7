package com.quarorio.cards.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One spread layout of the Schema table; deckId and cardsSchema are stored as JSON text.
 */
@Entity
class SchemaDatabaseEntity(

    @PrimaryKey @JvmField val id: String,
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
    @JvmField val shortDescription: String?,

)
