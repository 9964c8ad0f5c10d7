package com.quarorio.cards.domain.interactors

/**
 * Takes no id; the karma entity comes back as one fetch result.
 */
interface KarmaInteractor {
    suspend fun fetchKarma(): String?
}
