/*
 * Fetches and changes client records through ClientInfoReceiver network calls and converts them to
 * and from the domain ClientInfoEntity. Significator values use '-' on the network side and '_' in
 * the domain, so they are rewritten in each direction. Write calls build a request, send it, and
 * pass the response code to ResponseManager. The message it returns becomes the method's String?
 * result. Single-client lookup makes no call.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.data.retrofit.ClientInfoReceiver
import com.quarorio.cards.data.retrofit.ClientInfoRequest
import com.quarorio.cards.data.retrofit.ClientUpdateDataRequest
import com.quarorio.cards.data.retrofit.ClientUpdateRequest
import com.quarorio.cards.domain.entities.ClientInfoEntity

class ClientInfoProviderServer(
    private val receiver: ClientInfoReceiver,
    private val responseManager: ResponseManager
) : ClientInfoProvider {
    /**
     * A null response gives an empty list rather than null, unlike ClientInfoProviderImpl. The
     * inner return exits the function directly with the mapped list.
     */
    override suspend fun getAllClientInfo(): List<ClientInfoEntity> {
        return receiver.getAllClientInfo()?.let { response ->
            return response.map {
                val significators = hashMapOf<String, String>()
                // When a client has no significators map, this leaves an empty map. Each value has
                // '-' turned into '_', for example "a-b-c" becomes "a_b_c".
                it.significators?.forEach { (key, value) ->
                    significators[key] = value.replace('-', '_')
                }
                ClientInfoEntity(
                    clientId = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    email = it.email,
                    sex = it.sex,
                    cellPhone = it.cellPhone,
                    city = it.city,
                    region = it.region,
                    birthDay = it.birthDay,
                    updatedAt = it.updatedAt,
                    significators = significators
                )
            }
        } ?: emptyList()
    }

    /**
     * No network call is made; every id gives null.
     */
    override suspend fun getClientInfoEntity(id: String): ClientInfoEntity? {
        return null
    }

    override suspend fun deleteClientInfoEntity(id: String): String? {
        // A null response makes the code null, and that null is still handed to getStatusMessage.
        return responseManager.getStatusMessage(receiver.deleteClientInfo(id)?.code)
    }

    override suspend fun insertClientInfo(clientInfo: ClientInfoEntity): String? {
        // This is the reverse of the read translation: "a_b" is sent as "a-b".
        val significators = hashMapOf<String, String>()
        clientInfo.significators.forEach { (key, value) ->
            significators[key] = value.replace('_', '-')
        }

        // An empty significator map is sent as null here, while updateClientInfo sends it as an
        // empty map. updatedAt is not sent.
        val request = ClientInfoRequest(
            id = clientInfo.clientId,
            email = clientInfo.email,
            firstName = clientInfo.firstName,
            lastName = clientInfo.lastName,
            sex = clientInfo.sex,
            cellPhone = clientInfo.cellPhone,
            city = clientInfo.city,
            region = clientInfo.region,
            birthDay = clientInfo.birthDay,
            significators = if (significators.size == 0) null else significators
        )
        return responseManager.getStatusMessage(
            receiver.putClientInfo(request)?.code
        )
    }

    override suspend fun updateClientInfo(it: ClientInfoEntity): String? {
        val significators = hashMapOf<String, String>()
        it.significators.forEach { (key, value) ->
            significators[key] = value.replace('_', '-')
        }
        // Some field names change on the way out: birthDay becomes birthday and sex becomes
        // gender. clientId does not go into this data object; it goes into the wrapping
        // ClientUpdateRequest.
        val request = ClientUpdateDataRequest(
            email = it.email,
            cellPhone = it.cellPhone,
            firstName = it.firstName,
            lastName = it.lastName,
            birthday = it.birthDay,
            gender = it.sex,
            region = it.region,
            city = it.city,
            significators = significators
        )

        // A null clientId throws NullPointerException at the !! before any request is sent.
        return responseManager.getStatusMessage(
            receiver.updateClientInfo(
                ClientUpdateRequest(
                    userId = it.clientId!!,
                    data = request
                )
            )?.code
        )
    }
}
