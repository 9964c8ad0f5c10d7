/*
 * Declares a suspend login call and a logout that returns a nullable Int.
 */
package com.quarorio.cards.data.retrofit

interface TokenReceiver {

    suspend fun login(loginRequest: LoginRequest): Unit

    suspend fun logout(): Int?

}
