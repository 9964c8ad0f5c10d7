/*
 * Stores client records in a local database and converts each row between the DAO's
 * ClientInfoDatabaseEntity and the domain ClientInfoEntity, field by field. Reads pass the DAO
 * result through this mapping and give null when there is nothing to return. Writes map the domain
 * object back into a database row and hand it to the DAO. All three write methods return null for
 * the String? status that ClientInfoProvider declares. The only state is the database passed in.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.ClientInfoDatabase
import com.quarorio.cards.data.database.ClientInfoDatabaseEntity
import com.quarorio.cards.domain.entities.ClientInfoEntity

class ClientInfoProviderImpl(private val database: ClientInfoDatabase) : ClientInfoProvider {

    override suspend fun getAllClientInfo(): List<ClientInfoEntity>? {
        // A missing or empty result gives null instead of an empty list
        return database.clientInfoDao().getAllClientInfo()
            ?.takeIf { it.isNotEmpty() }
            ?.map {
                // Every field carries across under the same name. The same mapping appears in
                // getClientInfoEntity, and in the reverse direction in insertClientInfo and
                // updateClientInfo, so a new column has to be added in all four places.
                ClientInfoEntity(
                    clientId = it.clientId,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    email = it.email,
                    sex = it.sex,
                    cellPhone = it.cellPhone,
                    city = it.city,
                    region = it.region,
                    birthDay = it.birthDay,
                    updatedAt = it.updatedAt,
                    significators = it.significators
                )
            }
    }

    /**
     * Returns null when the DAO finds no row for id, otherwise the mapped entity.
     */
    override suspend fun getClientInfoEntity(id: String): ClientInfoEntity? {
        return database.clientInfoDao().getClientInfo(id)?.let {
            ClientInfoEntity(
                clientId = it.clientId,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                sex = it.sex,
                cellPhone = it.cellPhone,
                city = it.city,
                region = it.region,
                birthDay = it.birthDay,
                updatedAt = it.updatedAt,
                significators = it.significators
            )
        }
    }

    /**
     * Nothing here is caught, so a DAO exception reaches the caller. Otherwise null is returned
     * whether or not a row matched id, so null tells the caller nothing about the outcome.
     */
    override suspend fun deleteClientInfoEntity(id: String): String? {
        database.clientInfoDao().deleteClientInfo(id)
        return null
    }

    /**
     * Unlike ClientInfoProviderServer, significator values are stored exactly as given, with no
     * '_' to '-' translation.
     */
    override suspend fun insertClientInfo(clientInfo: ClientInfoEntity): String? {
        database.clientInfoDao().insertClientInfo(
            ClientInfoDatabaseEntity(
                clientId = clientInfo.clientId,
                firstName = clientInfo.firstName,
                lastName = clientInfo.lastName,
                email = clientInfo.email,
                sex = clientInfo.sex,
                cellPhone = clientInfo.cellPhone,
                city = clientInfo.city,
                region = clientInfo.region,
                birthDay = clientInfo.birthDay,
                updatedAt = clientInfo.updatedAt,
                significators = clientInfo.significators
            )
        )
        return null
    }

    /**
     * The parameter named it is the entity to write. It is mapped into the same row shape as in
     * insertClientInfo, and the method returns null as a status just as insertClientInfo does.
     */
    override suspend fun updateClientInfo(it: ClientInfoEntity): String? {
        database.clientInfoDao().updateClientInfo(
            ClientInfoDatabaseEntity(
                clientId = it.clientId,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                sex = it.sex,
                cellPhone = it.cellPhone,
                city = it.city,
                region = it.region,
                birthDay = it.birthDay,
                updatedAt = it.updatedAt,
                significators = it.significators
            )
        )
        return null
    }
}
