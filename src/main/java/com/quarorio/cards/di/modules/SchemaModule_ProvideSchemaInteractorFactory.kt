/*
 * Builds a SchemaUseCase on each get() call around the SchemaRepository that its source supplies.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.SchemaRepository
import com.quarorio.cards.domain.usecases.SchemaUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SchemaModule_ProvideSchemaInteractorFactory(
    module: SchemaModule,
    private val repositorySource: h_2
) : c {
    override fun get(): SchemaUseCase {
        // The cast throws unless the source yields a SchemaRepository.
        val repository = repositorySource.get() as SchemaRepository
        return SchemaUseCase(repository)
    }
}
