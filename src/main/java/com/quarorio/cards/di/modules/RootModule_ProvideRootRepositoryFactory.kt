/*
 * Wraps the SettingsProvider from its source in a new RootGateway on each get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.data.repositories.RootGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RootModule_ProvideRootRepositoryFactory(
    module: RootModule,
    private val settingsProviderSource: h_2
) : c {
    override fun get(): RootGateway {
        // The cast throws if the source yields anything but a SettingsProvider.
        val settingsProvider = settingsProviderSource.get() as SettingsProvider
        return RootGateway(settingsProvider)
    }
}
