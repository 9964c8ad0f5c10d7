/*
 * Creates the network-facing EducationService by combining the session manager, the version
 * manager and NetworkApi into EducationService.Base. Each get() call resolves all three providers
 * in order and returns a new Base instance.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.EducationService
import com.quarorio.cards.data.retrofit.NetworkApi
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideEducationServiceFactory(
    val module: EducationModule,
    val sessionSource: h_2<SessionManager>,
    val versionSource: h_2<VersionManager>,
    val apiSource: h_2<NetworkApi>
):c<EducationService> {

    override fun get(): EducationService {
        val sessionManager = sessionSource.get()
        val version = versionSource.get()
        val networkApi = apiSource.get()
        return EducationService.Base(sessionManager, version, networkApi)
    }
}
