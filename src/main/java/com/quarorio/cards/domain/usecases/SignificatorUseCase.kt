/*
 * Implements SignificatorInteractor by forwarding fetchSignificator's integer key to the
 * repository and returning its result unchanged.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.SignificatorInteractor
import com.quarorio.cards.domain.repositories.SignificatorRepository

class SignificatorUseCase(
    private val repository: SignificatorRepository,
) : SignificatorInteractor {

    override suspend fun fetchSignificator(key: Int) =
        repository.fetchSignificator(key)
}
