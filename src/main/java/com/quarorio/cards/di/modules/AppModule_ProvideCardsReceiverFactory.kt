/*
 * Builds a CardsReceiverService from the NetworkApi, SessionManager and VersionManager, read in
 * that order, making a new service per get(). The service is returned as its own concrete type,
 * while the cards-server factory asks for CardsReceiver instead.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.CardsReceiverService
import com.quarorio.cards.data.retrofit.NetworkApi
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideCardsReceiverFactory(
    public val module: AppModule,
    public val networkApiProvider: h_2<NetworkApi>,
    public val sessionManagerProvider: h_2<SessionManager>,
    public val versionManagerProvider: h_2<VersionManager>,
) : c<CardsReceiverService> {
    public override fun get(): CardsReceiverService = CardsReceiverService(
            networkApiProvider.get(),
            sessionManagerProvider.get(),
            versionManagerProvider.get(),
        )
}
