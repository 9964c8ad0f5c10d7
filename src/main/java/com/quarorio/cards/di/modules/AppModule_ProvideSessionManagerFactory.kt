/*
 * Constructs a SessionManager from an Android Context and a NetworkApi, both taken from injected
 * holders.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSessionManagerFactory(
    public val module: AppModule,
    public val contextProvider: h_2,
    public val networkApiProvider: h_2,
) : c {
    /**
     * Each call returns a new SessionManager. Any session state it keeps is shared only if the
     * caller reuses one instance.
     */
    override fun `get`(): Any {
        val context = contextProvider.`get`() as Context
        val networkApi = networkApiProvider.`get`() as NetworkApi
        return SessionManager(context, networkApi)
    }
}
