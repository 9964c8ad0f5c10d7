/*
 * Creates a UserReceiverService from the network API and the session manager, both read from their
 * holders.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.UserReceiverService
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideUserReceiverFactory(
    public val module: AppModule,
    public val networkApiProvider: h_2,
    public val sessionManagerProvider: h_2,
) : c {
    /**
     * Holders are read in declaration order and nothing is cached. Each call therefore constructs
     * a new UserReceiverService.
     */
    override fun `get`(): Any {
        val networkApi = networkApiProvider.`get`() as NetworkApi
        val sessionManager = sessionManagerProvider.`get`() as SessionManager
        return UserReceiverService(networkApi, sessionManager)
    }
}
