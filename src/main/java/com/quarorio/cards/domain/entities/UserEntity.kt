package com.quarorio.cards.domain.entities

/**
 * Only id is non-null; the collections are star-projected and need casts when read.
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
    val clientsId : List<*>,
    val completedLessons : List<*>,
    val significators : HashMap<*,*>,
    val userPromoCode: String?,
)
