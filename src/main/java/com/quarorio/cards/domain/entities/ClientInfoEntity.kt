package com.quarorio.cards.domain.entities

/**
 * significators maps a slot index to a card id.
 */
data class ClientInfoEntity(
    val clientId: String,
    val email: String?,
    val firstName: String,
    val lastName: String?,
    val sex: Int?,
    val cellPhone: String?,
    val city: String?,
    val region: String?,
    val birthDay: String?,
    val updatedAt: Int,
    val significators: HashMap<String, String>
)
