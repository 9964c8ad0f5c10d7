/*
 * Stores a saved card spread with a default for every field. It adds schemaId and createdAt to the
 * fields of SchemaEntity and drops shortDescription.
 */
package com.quarorio.cards.domain.entities

data class SavedSchemaEntity(
    val id: String = "",
    val schemaId: String = "onecard_spread",
    val deckId: List<Int> = listOf(1),
    val layoutNameResource: String = "onecard_spread",
    val name: String = "",
    val cardsSchema: HashMap<String, String> = HashMap(),
    val description: String = "",
    val fillDescription: String? = "",
    val readDescription: String? = "",
    val imageResource: String = "one_card_spread",
    val spreadType: String = "",
    val category: String? = null,
    val viewSize: Int = 1,
    val createdAt: Int = 111111,
)
