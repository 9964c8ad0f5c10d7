package com.quarorio.cards.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike SavedSchemaDatabaseEntity, rows here is a nullable String rather than an Int.
 */
@Entity
class SchemaDatabaseEntity(

    @PrimaryKey val id: String,
    val deckId: List<String>,
    val layoutNameResource: String,
    val name: String,
    val cardsSchema: HashMap<String, Boolean>,
    val description: String,
    val subtitle: String?,
    val iconResource: String?,
    val imageResource: String,
    val spreadType: String,
    val tag: String?,
    val columns: Int,
    val rows: String?,

)
