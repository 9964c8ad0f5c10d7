/*
 * Implements the auth repository over auth, session, user, saved-data and two client-info
 * providers. Login and saved-data calls pass straight through, and a user counts as authorized
 * when the session manager's token check returns non-null. Client info is copied in both
 * directions: getUserClients pulls from the secondary provider into the primary one, and
 * uploadClientInfo pushes primary entries to the secondary one.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.AuthProvider
import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.domain.entities.LoginRequestEntity
import com.quarorio.cards.domain.repositories.AuthRepository

class AuthGateway(
    private val auth: AuthProvider,
    private val session: SessionManager,
    private val users: UserProvider,
    private val saved: SavedProvider,
    private val clientInfoPrimary: ClientInfoProvider,
    private val clientInfoSecondary: ClientInfoProvider,
) : AuthRepository {

    override suspend fun login(loginRequest: LoginRequestEntity) {
        auth.login(loginRequest)
    }

    override suspend fun isAuthorized() = session.isValidAuthToken() != null

    override suspend fun uploadSavedFieldsAndSpreads() = saved.addSavedFieldsAndSpreads()

    override suspend fun downloadUser() {
        users.insertUser(null)
    }

    override suspend fun getUserClients() {
        // A null list ends the copy with no change; each entity is inserted and then updated in
        // the primary provider, in that order.
        val info = clientInfoSecondary.getAllClientInfo() ?: return
        for (entity in info) {
            clientInfoPrimary.insertClientInfo(entity)
            clientInfoPrimary.updateClientInfo(entity)
        }
    }

    override suspend fun uploadClientInfo() {
        val info = clientInfoPrimary.getAllClientInfo() ?: return
        for (entity in info)
            // The secondary side only receives updates, never inserts.
            clientInfoSecondary.updateClientInfo(entity)
    }

    override suspend fun getSavedFields() = saved.getSavedFields()
}
