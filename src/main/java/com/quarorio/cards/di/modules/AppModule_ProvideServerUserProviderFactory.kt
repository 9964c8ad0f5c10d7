package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.providers.UserServerProviderImpl
import com.quarorio.cards.data.retrofit.UserReceiver
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

/**
 * Creates a UserServerProviderImpl that combines a local UserProvider, a network UserReceiver and
 * a ResponseManager. All three are fetched from their holders and cast to their types.
 */
public class AppModule_ProvideServerUserProviderFactory(
    public val module: AppModule,
    public val userProviderProvider: h_2,
    public val userReceiverProvider: h_2,
    public val responseManagerProvider: h_2,
) : c {
    /**
     * Nothing is cached. Every call asks all three holders again and returns a new
     * UserServerProviderImpl.
     */
    override fun `get`(): Any {
        val userProvider = userProviderProvider.`get`() as UserProvider
        val userReceiver = userReceiverProvider.`get`() as UserReceiver
        val responseManager = responseManagerProvider.`get`() as ResponseManager
        return UserServerProviderImpl(userProvider, userReceiver, responseManager)
    }
}
