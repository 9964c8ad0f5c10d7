/*
 * Assembles a ProfileGateway from ten injected dependencies, among them the user, auth, product
 * and coins providers and the session and version managers. Each is resolved from its provider on
 * every get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.providers.AuthProvider
import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.providers.FortuneAttemptsProvider
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.repositories.ProfileGateway
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

/**
 * Holds one provider per ProfileGateway constructor argument. Nothing is cached here, so the
 * lifetime of each collaborator depends on the provider passed in.
 */
public class AppModule_ProvideProfileRepositoryFactory(
  public val module: AppModule,
  public val userProvider: Dependency<UserProvider>,
  public val sessionManager: Dependency<SessionManager>,
  public val authProvider: Dependency<AuthProvider>,
  public val spreadFieldsProvider: Dependency<SpreadFieldsProvider>,
  public val savedSchemaProvider: Dependency<SavedSchemaProvider>,
  public val clientInfoProvider: Dependency<ClientInfoProvider>,
  public val productProvider: Dependency<ProductProvider>,
  public val coinsProvider: Dependency<CoinsProvider>,
  public val fortuneAttemptsProvider: Dependency<FortuneAttemptsProvider>,
  public val versionManager: Dependency<VersionManager>,
) : Provider<ProfileGateway> {
  /**
   * All ten providers are resolved left to right in the listed order before the constructor runs,
   * so a failure in any one of them stops the gateway from being built.
   */
  public override fun `get`(): ProfileGateway = ProfileGateway(userProvider.get(),
      sessionManager.get(), authProvider.get(), spreadFieldsProvider.get(),
      savedSchemaProvider.get(), clientInfoProvider.get(), productProvider.get(),
      coinsProvider.get(), fortuneAttemptsProvider.get(), versionManager.get())
}
