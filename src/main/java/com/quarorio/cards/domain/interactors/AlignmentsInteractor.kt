package com.quarorio.cards.domain.interactors

/**
 * Offers lookup by a String id and, separately, by an Int id.
 */
interface AlignmentsInteractor {
    suspend fun fetchAlignment(id: String): ObjectFetchState<AlignmentEntity>
    suspend fun fetchAlignmentById(id: Int): ObjectFetchState<AlignmentEntity>
}
