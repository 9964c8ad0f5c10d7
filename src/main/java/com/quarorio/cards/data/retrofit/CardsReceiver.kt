/*
 * Declares suspending lookups for all cards in a language or for one card, either of which may
 * yield null.
 */
package com.quarorio.cards.data.retrofit

interface CardsReceiver {

    suspend fun getAllCards(lang: String): List<CardsResponse>?

    suspend fun getCardEntity(cardsEntityRequest: CardEntityRequest) :CardsResponse?
}
