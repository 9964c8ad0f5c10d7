/*
 * Declares a suspend read of all client info, possibly a null list.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.ClientInfoEntity

interface ClientsInteractor {
    suspend fun getAllClientInfo(): List<com.quarorio.cards.domain.entities.ClientInfoEntity>?
}
