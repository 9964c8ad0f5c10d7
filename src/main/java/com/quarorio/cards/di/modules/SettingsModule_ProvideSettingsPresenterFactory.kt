/*
 * Creates a SettingsPresenter on each get() call directly from the SettingsRepository that its
 * source supplies, with no interactor in between.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.SettingsRepository
import com.quarorio.cards.presentation.presenters.SettingsPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SettingsModule_ProvideSettingsPresenterFactory(
    module: SettingsModule,
    private val repositorySource: h_2
) : c {
    override fun get(): SettingsPresenter {
        // The cast throws unless the source yields a SettingsRepository.
        val repository = repositorySource.get() as SettingsRepository
        return SettingsPresenter(repository)
    }
}
