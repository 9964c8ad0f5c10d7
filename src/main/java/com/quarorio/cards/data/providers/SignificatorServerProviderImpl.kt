/*
 * Turns the server's significator response for a deck type into domain entities, taking fullName
 * and deck from each record's nested deckType and taking description and lang from its first spec.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.retrofit.SignificatorReceiver
import com.quarorio.cards.domain.entities.SignificatorEntity

class SignificatorServerProviderImpl(
    private val significatorReceiver: SignificatorReceiver
) : SignificatorServerProvider {
    override suspend fun getAllSignificator(deckType: String): List<SignificatorEntity> {
        val list = mutableListOf<SignificatorEntity>()
        val response = significatorReceiver.getSignificator(deckType)


        // A null response gives an empty list, never null.
        if (response != null) {
            for (s in response) {
                // first() requires at least one spec per record, and any later specs are ignored.
                list.add(
                    SignificatorEntity(
                        s.id,
                        s.deckType.fullName,
                        s.specs.first().description,
                        s.significatorType,
                        s.deckType.deck,
                        s.specs.first().lang,
                        s.updateTime
                    )
                )
            }
        }

        return list
    }
}
