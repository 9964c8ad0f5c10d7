/*
 * Supplies a SavedFieldsReceiverService that uses the NetworkApi client together with the
 * SessionManager. Both are resolved from their providers, and a new service is built on each get()
 * call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.SavedFieldsReceiverService
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideSavedFieldsReceiverFactory(
  public val module: AppModule,
  public val networkApi: Dependency<NetworkApi>,
  public val sessionManager: Dependency<SessionManager>,
) : Provider<SavedFieldsReceiverService> {
  public override fun `get`(): SavedFieldsReceiverService = SavedFieldsReceiverService(networkApi.get(),
      sessionManager.get())
}
