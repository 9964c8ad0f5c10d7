/*
 * Declares one suspending call that loads a list of cards by name.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.CardEntity

interface CardsServerProvider {

    suspend fun getAllCards(name: String): List<CardEntity>
}
