/*
 * Implements the alignments interactor by forwarding each lookup to the injected repository,
 * either by name or by integer id, with no extra logic.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.AlignmentsInteractor
import com.quarorio.cards.domain.repositories.AlignmentsRepository

class AlignmentsUseCase(
    private val alignmentsRepository: AlignmentsRepository
) : AlignmentsInteractor {
    override suspend fun fetchAlignment(name: String) = alignmentsRepository.fetchAlignment(name)
    override suspend fun fetchAlignmentById(id: Int) = alignmentsRepository.fetchAlignmentByIndex(id)
}
