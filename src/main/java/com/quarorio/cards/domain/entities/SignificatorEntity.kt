/*
 * Holds one significator text for a deck and language, with an update time.
 */
package com.quarorio.cards.domain.entities

data class SignificatorEntity(
    val id: String,
    val fullName: String,
    val description: String,
    val significatorType: String,
    val deck: Int,
    val lang: String,
    val updateTime: Int
)
