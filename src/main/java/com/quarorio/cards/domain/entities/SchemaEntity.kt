/*
 * Describes a spread template; with no arguments it points at the onecard_spread layout and deck
 * 1.
 */
package com.quarorio.cards.domain.entities

data class SchemaEntity(
    val id: String = "",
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
    val shortDescription: String? = ""
)
