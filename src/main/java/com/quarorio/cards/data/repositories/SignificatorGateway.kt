package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.SignificatorProvider
import com.quarorio.cards.domain.repositories.SignificatorRepository

// Repository implementation responsible for retrieving significator entities.
class SignificatorGateway(
    private val significatorProvider: SignificatorProvider,
) : SignificatorRepository {

    // Fetches a significator by its ID
    override suspend fun fetchSignificator(significatorId: Int) =
        significatorProvider.getSignificator(significatorId)
}
