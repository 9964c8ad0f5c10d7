package com.quarorio.cards.domain.interactors

interface SignificatorInteractor {
    /**
     * Significators are fetched by Int id, not String.
     */
    suspend fun fetchSignificator(id: Int): ObjectFetchState<SignificatorEntity>
}
