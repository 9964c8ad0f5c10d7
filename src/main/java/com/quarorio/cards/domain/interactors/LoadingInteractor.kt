package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.entities.UserEntity

/**
 * The content loads report nothing; the local user, its spread fields and the cards come back
 * (null when absent) so the caller can seed what is missing.
 */
interface LoadingInteractor {
    suspend fun loadUserData(user: UserEntity)
    suspend fun loadSpreads(): List<CardEntity>?
    suspend fun loadDecks(): UserEntity?
    suspend fun loadSpreadField(spreadField: SpreadFieldEntity)
    suspend fun loadCards(deckId: String): Any
    suspend fun loadClientInfo(clientId: String): Any
    suspend fun loadAlignments(): List<SpreadFieldEntity>?
    suspend fun loadSchema(schemaId: String): Any
    suspend fun loadVirtualSpreads()
}
