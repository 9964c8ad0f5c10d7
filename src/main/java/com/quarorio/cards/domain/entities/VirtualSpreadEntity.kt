package com.quarorio.cards.domain.entities

/**
 * schemaList holds the schema ids of the spread; only virtualSpreadIcon may be null.
 */
data class VirtualSpreadEntity(
    val id: String,
    val name: String,
    val imageResource: String,
    val schemaList: List<String>,
    val virtualSpreadType: String,
    val virtualSpreadDescription: String,
    val virtualSpreadIcon: String?
)
