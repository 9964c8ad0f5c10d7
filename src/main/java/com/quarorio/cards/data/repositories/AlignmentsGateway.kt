/*
 * Implements the alignments repository: fetchAlignment only runs the content check on the id and
 * returns nothing, while fetchAlignmentByIndex hands the index straight to the alignments
 * provider.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.AlignmentsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.domain.repositories.AlignmentsRepository

class AlignmentsGateway(
    private val alignments: AlignmentsProvider,
    private val checkingContent: CheckingContentProvider,
) : AlignmentsRepository {

    override suspend fun fetchAlignment(alignmentId: String) {
        checkingContent.checkContent(alignmentId)
    }

    override suspend fun fetchAlignmentByIndex(index: Int) = alignments.getAlignments(index)
}
