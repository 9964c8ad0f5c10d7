/*
 * Declares suspend lookups of alignments; the Int lookup may return null.
 */
package com.quarorio.cards.domain.interactors

interface AlignmentsInteractor {
    suspend fun fetchAlignment(id: String)
    suspend fun fetchAlignmentById(id: Int): List<com.quarorio.cards.domain.entities.AlignmentEntity>?
}
