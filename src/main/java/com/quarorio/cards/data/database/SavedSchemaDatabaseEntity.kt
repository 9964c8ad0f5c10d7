package com.quarorio.cards.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name defaults to the class name, which the SavedSchemaDao queries rely on.
 */
@Entity
class SavedSchemaDatabaseEntity(

    @PrimaryKey val id: String,
    val schemaId: String,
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
    val rows: Int,

)
