/*
 * Declares a suspending lookup of one deck's alignments, which may return null.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.AlignmentEntity

interface AlignmentsProvider {
    suspend fun getAlignments(deckId: Int): List<AlignmentEntity>?
}
