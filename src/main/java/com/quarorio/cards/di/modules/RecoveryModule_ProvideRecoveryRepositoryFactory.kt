/*
 * Wraps the RegistrationProvider from its source in a new RecoveryGateway on each get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.RegistrationProvider
import com.quarorio.cards.data.repositories.RecoveryGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RecoveryModule_ProvideRecoveryRepositoryFactory(
    module: RecoveryModule,
    private val registrationProviderSource: h_2
) : c {
    override fun get(): RecoveryGateway {
        // The recovery gateway takes a RegistrationProvider, and this cast throws if the source
        // yields any other type.
        val provider = registrationProviderSource.get() as RegistrationProvider
        return RecoveryGateway(provider)
    }
}
