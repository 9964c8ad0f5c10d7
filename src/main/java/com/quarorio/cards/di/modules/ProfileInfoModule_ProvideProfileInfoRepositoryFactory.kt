/*
 * Assembles a ProfileInfoGateway from a local and a server UserProvider, a CardsProvider and a
 * Registration. The constructor stores their providers, and get resolves them and builds a new
 * gateway on each call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.repositories.ProfileInfoGateway
import com.quarorio.cards.data.retrofit.Registration
import dagger.internal.Factory
import dagger.internal.Provider

public class ProfileInfoModule_ProvideProfileInfoRepositoryFactory(module: ProfileInfoModule,
    userLocalProvider: Provider<UserProvider>,
    userServerProvider: Provider<UserProvider>,
    cardsProvider: Provider<CardsProvider>, registration: Provider<Registration>) :
    Factory<Any> {
  public val userLocalProvider: Provider<UserProvider>

  public val userServerProvider: Provider<UserProvider>

  public val cardsProvider: Provider<CardsProvider>

  public val registration: Provider<Registration>

  public override fun `get`(): Any {
    val builtIn: UserProvider = userLocalProvider.get()
    // Both user sources share the type UserProvider, so swapping them here or in the constructor
    // would still compile. The local one is passed first and the server one second, and that order
    // has to stay in step with the gateway's parameters.
    val builtIn2: UserProvider = userServerProvider.get()
    val builtIn3: CardsProvider = cardsProvider.get()
    val builtIn4: Registration = registration.get()
    return ProfileInfoGateway(builtIn, builtIn2, builtIn3, builtIn4)
  }

  init {
    this.userLocalProvider = userLocalProvider
    this.userServerProvider = userServerProvider
    this.cardsProvider = cardsProvider
    this.registration = registration
  }
}
