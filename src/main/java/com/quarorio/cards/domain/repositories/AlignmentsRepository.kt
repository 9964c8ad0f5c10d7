/*
 * Declares alignment lookups by name, which return nothing, or by index, which return a nullable
 * list.
 */
package com.quarorio.cards.domain.repositories

interface AlignmentsRepository {
    suspend fun fetchAlignment(alignment: String)
    suspend fun fetchAlignmentByIndex(index: Int): List<com.quarorio.cards.domain.entities.AlignmentEntity>?
}
