/*
 * Wraps a TokenReceiver in a new AuthProviderImpl per get(). It returns the concrete class rather
 * than an interface, so dependents receive AuthProviderImpl itself.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.AuthProviderImpl
import com.quarorio.cards.data.retrofit.TokenReceiver
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideAuthProviderFactory(
    public val module: AppModule,
    public val tokenReceiverProvider: h_2<TokenReceiver>,
) : c<AuthProviderImpl> {
    public override fun get(): AuthProviderImpl = AuthProviderImpl(
            tokenReceiverProvider.get(),
        )
}
