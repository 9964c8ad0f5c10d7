/*
 * Assembles a FortuneGateway from eight injected dependencies. The constructor keeps one Provider
 * per dependency in a public field. get then resolves all eight in a fixed order and passes them
 * positionally to the gateway constructor, so every call produces a new gateway. Resolution waits
 * until get runs, so building this factory touches none of the dependencies.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.providers.FortuneAttemptsProvider
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.repositories.FortuneGateway
import com.quarorio.cards.data.retrofit.InternalService
import dagger.internal.Factory
import dagger.internal.Provider

public class FortuneModule_ProvideFortuneRepositoryFactory(
  module: FortuneModule,
  cardsProvider: Provider<CardsProvider>,
  checkingContentProvider: Provider<CheckingContentProvider>,
  limitManager: Provider<LimitManager>,
  productProvider: Provider<ProductProvider>,
  internalService: Provider<InternalService>,
  coinsProvider: Provider<CoinsProvider>,
  resourceManager: Provider<ResourceManager>,
  fortuneAttemptsProvider: Provider<FortuneAttemptsProvider>,
) : Factory<Any> {
  public val cardsProvider: Provider<CardsProvider>

  public val checkingContentProvider: Provider<CheckingContentProvider>

  public val limitManager: Provider<LimitManager>

  public val productProvider: Provider<ProductProvider>

  public val internalService: Provider<InternalService>

  public val coinsProvider: Provider<CoinsProvider>

  public val resourceManager: Provider<ResourceManager>

  public val fortuneAttemptsProvider: Provider<FortuneAttemptsProvider>

  /**
   * All eight provider calls finish before the gateway constructor runs. If any of them throws,
   * the exception leaves get and no gateway is built.
   */
  public override fun `get`(): Any {
    val builtIn: CardsProvider = cardsProvider.get()
    val builtIn2: CheckingContentProvider = checkingContentProvider.get()
    val builtIn3: LimitManager = limitManager.get()
    val builtIn4: ProductProvider = productProvider.get()
    val builtIn5: InternalService = internalService.get()
    val builtIn6: CoinsProvider = coinsProvider.get()
    val builtIn7: ResourceManager = resourceManager.get()
    val builtIn8: FortuneAttemptsProvider = fortuneAttemptsProvider.get()
    return FortuneGateway(builtIn, builtIn2,
        builtIn3, builtIn4, builtIn5, builtIn6, builtIn7, builtIn8)
  }

  /**
   * Each val field is assigned exactly once here. get can read them safely because init finishes
   * during construction, before any caller can reach get.
   */
  init {
    this.cardsProvider = cardsProvider
    this.checkingContentProvider = checkingContentProvider
    this.limitManager = limitManager
    this.productProvider = productProvider
    this.internalService = internalService
    this.coinsProvider = coinsProvider
    this.resourceManager = resourceManager
    this.fortuneAttemptsProvider = fortuneAttemptsProvider
  }
}
