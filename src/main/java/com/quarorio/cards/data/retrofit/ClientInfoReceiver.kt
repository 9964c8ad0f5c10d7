/*
 * Declares suspending create, list, update and delete calls for client info, each of which may
 * return null.
 */
package com.quarorio.cards.data.retrofit

interface ClientInfoReceiver {

    suspend fun putClientInfo(clientInfoRequest: ClientInfoRequest): StatusResponse?

    suspend fun getAllClientInfo(): List<ClientInfoResponse>?


    suspend fun updateClientInfo(clientUpdateRequest: ClientUpdateRequest): StatusResponse?

    suspend fun deleteClientInfo(id: String): StatusResponse?
}
