/*
 * Assembles an AuthGateway from six dependencies: auth, session manager, user, saved, and local
 * and server client-info sources. Each is resolved from its own provider only when get() runs.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.AuthProvider
import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.repositories.AuthGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AuthModule_ProvideAuthRepositoryFactory(
  module: AuthModule,
  public val authProvider: h_2<AuthProvider>,
  public val sessionManagerProvider: h_2<SessionManager>,
  public val userProvider: h_2<UserProvider>,
  public val savedProvider: h_2<SavedProvider>,
  public val clientInfoLocalProvider: h_2<ClientInfoProvider>,
  public val clientInfoServerProvider: h_2<ClientInfoProvider>,
) : c<AuthGateway?> {
  /**
   * The local and server client-info providers share the ClientInfoProvider type, so only argument
   * position tells them apart. Swapping them would still compile, but each gateway slot would get
   * the other provider's instance.
   */
  public override fun `get`(): AuthGateway =
      AuthGateway(authProvider.get(), sessionManagerProvider.get(),
      userProvider.get(), savedProvider.get(), clientInfoLocalProvider.get(),
      clientInfoServerProvider.get())
}
