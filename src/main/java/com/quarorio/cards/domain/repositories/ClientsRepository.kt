/*
 * Declares one suspend call that returns all ClientInfoEntity records as a nullable list.
 */
package com.quarorio.cards.domain.repositories

interface ClientsRepository {
    suspend fun getAllClientInfo(): List<com.quarorio.cards.domain.entities.ClientInfoEntity>?
}
