/*
 * Carries the login and password sent in a login request.
 */
package com.quarorio.cards.domain.entities

data class LoginRequestEntity(
    val login: String,
    val password: String,
)
