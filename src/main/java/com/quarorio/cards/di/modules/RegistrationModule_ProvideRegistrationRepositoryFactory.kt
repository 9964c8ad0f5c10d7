/*
 * Assembles a RegistrationGateway on each get() call from a RegistrationProvider and a
 * UserProvider, each fetched from its own source.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.RegistrationProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.repositories.RegistrationGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RegistrationModule_ProvideRegistrationRepositoryFactory(
    module: RegistrationModule,
    private val registrationProviderSource: h_2,
    private val userProviderSource: h_2
) : c {
    override fun get(): RegistrationGateway {
        // The registration source is read and cast first, so a wrong type there throws before
        // userProviderSource is queried.
        val registrationProvider = registrationProviderSource.get() as RegistrationProvider
        val userProvider = userProviderSource.get() as UserProvider
        return RegistrationGateway(registrationProvider, userProvider)
    }
}
