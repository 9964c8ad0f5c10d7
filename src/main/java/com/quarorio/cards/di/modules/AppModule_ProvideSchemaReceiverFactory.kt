/*
 * Supplies a SchemaReceiverService built from the NetworkApi client, the SessionManager and the
 * VersionManager. Each is resolved from its provider, so every get() call returns a new service.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.SchemaReceiverService
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideSchemaReceiverFactory(
  public val module: AppModule,
  public val networkApi: Dependency<NetworkApi>,
  public val sessionManager: Dependency<SessionManager>,
  public val versionManager: Dependency<VersionManager>,
) : Provider<SchemaReceiverService> {
  /**
   * The service is handed the NetworkApi client, which is built with the main default host rather
   * than the pay one.
   */
  public override fun `get`(): SchemaReceiverService = SchemaReceiverService(networkApi.get(),
      sessionManager.get(), versionManager.get())
}
