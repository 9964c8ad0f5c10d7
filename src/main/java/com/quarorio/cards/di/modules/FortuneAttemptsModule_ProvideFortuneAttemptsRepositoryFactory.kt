/*
 * Builds a FortuneAttemptsGateway from three injected providers. The constructor stores one
 * Provider each for CoinsProvider, FortuneAttemptsProvider and LimitManager. Every call to get
 * pulls one of each from them and constructs a new gateway.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.providers.FortuneAttemptsGateway
import com.quarorio.cards.data.providers.FortuneAttemptsProvider
import dagger.internal.Factory
import dagger.internal.Provider

public class FortuneAttemptsModule_ProvideFortuneAttemptsRepositoryFactory(
  module: FortuneAttemptsModule,
  coinsProvider: Provider<CoinsProvider>,
  attemptsProvider: Provider<FortuneAttemptsProvider>,
  limitManager: Provider<LimitManager>,
) : Factory<Any> {
  public val coinsProvider: Provider<CoinsProvider>

  public val attemptsProvider: Provider<FortuneAttemptsProvider>

  public val limitManager: Provider<LimitManager>

  /**
   * The result is typed as Any, so callers must cast it. Each dependency is fetched at call time
   * rather than at construction, so the providers are resolved only when a gateway is requested.
   */
  public override fun `get`(): Any {
    val builtIn: CoinsProvider = coinsProvider.get()
    val builtIn2: FortuneAttemptsProvider = attemptsProvider.get()
    val builtIn3: LimitManager = limitManager.get()
    return FortuneAttemptsGateway(builtIn, builtIn2, builtIn3)
  }

  init {
    this.coinsProvider = coinsProvider
    this.attemptsProvider = attemptsProvider
    this.limitManager = limitManager
  }
}
