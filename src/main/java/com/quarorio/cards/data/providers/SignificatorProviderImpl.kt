/*
 * Saves significators into the local database and reads them back for a deck, copying each field
 * by position between the domain entity and the database entity through significatorDao. Saving
 * and reading are independent, and nothing is cached between calls.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.SignificatorDatabase
import com.quarorio.cards.data.database.SignificatorDatabaseEntity
import com.quarorio.cards.domain.entities.SignificatorEntity

class SignificatorProviderImpl(private val database: SignificatorDatabase) : SignificatorProvider {
    override suspend fun saveSignificator(significator: SignificatorEntity) {
        database.significatorDao().insert(
            SignificatorDatabaseEntity(
                significator.id,
                significator.fullName,
                significator.description,
                significator.significatorType,
                significator.deck,
                significator.lang,
                significator.updateTime
            )
        )
    }

    /**
     * Returns null, not an empty list, when the DAO yields null or no rows for deckId, so callers
     * must treat null as meaning nothing is stored for that deck.
     */
    override suspend fun getSignificator(deckId: Int): List<SignificatorEntity>? {
        val response = database.significatorDao().findByIndex(deckId)
        val significators = mutableListOf<SignificatorEntity>()
        if (!response.isNullOrEmpty()) {
            response.forEach {
                significators.add(
                    SignificatorEntity(
                        it.id,
                        it.fullName,
                        it.description,
                        it.significatorType,
                        it.deck,
                        it.lang,
                        it.updateTime
                    )
                )
            }
            return significators
        } else {
            return null
        }
    }


}
