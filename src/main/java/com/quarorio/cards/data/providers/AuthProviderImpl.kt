/*
 * Adapts domain auth calls to TokenReceiver. Login copies the login and password into a
 * LoginRequest before forwarding it, while logout is passed straight through.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.retrofit.LoginRequest
import com.quarorio.cards.data.retrofit.TokenReceiver
import com.quarorio.cards.domain.entities.LoginRequestEntity

class AuthProviderImpl(private val tokenReceiver: TokenReceiver): AuthProvider {
    override suspend fun login(loginRequestEntity: LoginRequestEntity) {
        val loginRequest = LoginRequest(loginRequestEntity.login, loginRequestEntity.password)
        tokenReceiver.login(loginRequest)
    }

    override suspend fun logout() {
        tokenReceiver.logout()
    }
}
