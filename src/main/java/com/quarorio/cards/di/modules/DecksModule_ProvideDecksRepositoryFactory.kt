/*
 * Internal factory producing a DecksGateway backed by a SettingsProvider. On each call, get()
 * resolves the settings provider first and then constructs the gateway.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.data.repositories.DecksGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

internal class DecksModule_ProvideDecksRepositoryFactory(
    module: DecksModule,
    val settingsSource: h_2<SettingsProvider>
):c<DecksGateway> {

    override fun get(): DecksGateway {
        val settingsProvider = settingsSource.get()
        return DecksGateway(settingsProvider)
    }
}
