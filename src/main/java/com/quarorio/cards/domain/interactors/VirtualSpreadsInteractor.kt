/*
 * Declares suspend virtual spread calls: a schema fetch by id, a nullable spread entity lookup, a
 * card lookup, a String listing, and a clear returning the nullable spread list.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.VirtualSpreadEntity

interface VirtualSpreadsInteractor {
    suspend fun fetchVirtualSpread(id: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun observeVirtualSpread(id: String)
    suspend fun getVirtualSpreadById(id: String): VirtualSpreadEntity?
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun fetchVirtualSpreads(): String?
    suspend fun clearVirtualSpreads(): List<com.quarorio.cards.domain.entities.VirtualSpreadEntity>?
}
