/*
 * Wraps the AiNetworkApi and the ResourceManager in an AiService.Base, creating a new service on
 * each get(). The service is handed out as the AiService interface, which is the type the AI
 * repository factory asks for.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.data.retrofit.AiNetworkApi
import com.quarorio.cards.data.retrofit.AiService
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AiModule_ProvideAiServiceFactory(
    public val module: AiModule,
    public val aiNetworkApiProvider: h_2<AiNetworkApi>,
    public val resourceManagerProvider: h_2<ResourceManager>,
) : c<AiService> {
    public override fun get(): AiService = AiService.Base(
            aiNetworkApiProvider.get(),
            resourceManagerProvider.get(),
        )
}
