package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.entities.UserEntity

/**
 * Each load reports only success as a Boolean, with no data or failure detail returned.
 */
interface LoadingInteractor {
    suspend fun loadUserData(user: UserEntity): Boolean
    suspend fun loadSpreads(): Boolean
    suspend fun loadDecks(): Boolean
    suspend fun loadSpreadField(spreadField: SpreadFieldEntity): Boolean
    suspend fun loadCards(deckId: String): Boolean
    suspend fun loadClientInfo(clientId: String): Boolean
    suspend fun loadAlignments(): Boolean
    suspend fun loadSchema(schemaId: String): Boolean
    suspend fun loadVirtualSpreads(): Boolean
}
