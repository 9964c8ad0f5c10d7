/*
 * Groups schema ids under an owner; only spreadName can change after creation.
 */
package com.quarorio.cards.domain.entities

data class SpreadFieldEntity(
    val spreadFieldId: String,
    var spreadName: String,
    val ownerId: String,
    val schemesId: List<String>,
    val createdAt: Int
)
