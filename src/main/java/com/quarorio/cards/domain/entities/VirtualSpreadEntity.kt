package com.quarorio.cards.domain.entities

/**
 * schemaList is star-projected; only virtualSpreadIcon may be null.
 */
data class VirtualSpreadEntity(
    val id: String,
    val name: String,
    val imageResource: String,
    val schemaList: List<*>,
    val virtualSpreadType: String,
    val virtualSpreadDescription: String,
    val virtualSpreadIcon: String?
)
