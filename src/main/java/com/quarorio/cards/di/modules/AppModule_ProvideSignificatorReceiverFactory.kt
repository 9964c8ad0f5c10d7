/*
 * Creates a SignificatorReceiverService from the network API and the version manager. Each is read
 * from its holder and cast before construction.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.SignificatorReceiverService
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSignificatorReceiverFactory(
    public val module: AppModule,
    public val networkApiProvider: h_2,
    public val versionManagerProvider: h_2,
) : c {
    /**
     * The result is typed Any. The significator server provider factory casts it back to
     * SignificatorReceiver, so this concrete service class must satisfy that type.
     */
    override fun `get`(): Any {
        val networkApi = networkApiProvider.`get`() as NetworkApi
        val versionManager = versionManagerProvider.`get`() as VersionManager
        return SignificatorReceiverService(networkApi, versionManager)
    }
}
