/*
 * Implements SpreadFieldsInteractor as a thin, stateless layer over SpreadFieldsRepository. Every
 * method passes its arguments unchanged to one repository call, some of which have different names
 * from the interactor method.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.interactors.SpreadFieldsInteractor
import com.quarorio.cards.domain.repositories.SpreadFieldsRepository

class SpreadFieldsUseCase(
    private val repository: SpreadFieldsRepository,
) : SpreadFieldsInteractor {

    override suspend fun observeSpreadFieldsByName(key: String) =
        repository.observeSpreadFieldByKey(key)

    /**
     * With a block body, any repository result is dropped and the method returns Unit. The
     * expression-bodied methods return the repository's value as is.
     */
    override suspend fun observeSpreadField(key: SpreadFieldEntity) {
        repository.observeSpreadField(key)
    }

    override suspend fun fetchSpreadFieldsByName(first: String, second: String) =
        repository.reorderSpreadFields(first, second)

    override suspend fun updateSpreadFieldsByName(first: String, second: String) =
        repository.renameSpreadField(first, second)

    override suspend fun observeSpreadFieldById(key: String) =
        repository.observeSpreadFields(key)

    override suspend fun observeSpreadFieldsByDeck(key: String) =
        repository.observeSpreadFieldsOf(key)
}
