package com.quarorio.cards.domain.entities

/**
 * Only id is non-null; the card ids of significators are kept with underscores.
 */
data class UserEntity(
    val id : String,
    val firstName: String?,
    val lastName: String?,
    val birthDay: String?,
    val sex: Int?,
    val region: String?,
    val city: String?,
    val email: String?,
    val telephone: String?,
    val password: String?,
    val clientsId : MutableList<String>,
    val completedLessons : MutableList<String>,
    val significators : HashMap<String, String>,
    val userPromoCode: String?,
)
