/*
 * Starts the app by asking the root repository for the app root through initApp.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.RootInteractor
import com.quarorio.cards.domain.repositories.RootRepository

class RootUseCase(
    private val rootRepository: RootRepository
) : RootInteractor {
    override suspend fun initApp() = rootRepository.fetchAppRoot()
}
