/*
 * Builds a new SettingsGateway on every get call. It pulls one value from each of the three
 * wrapped providers in argument order and casts each with as, so a provider that yields the wrong
 * type makes get throw ClassCastException.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.CardBackProvider
import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.data.repositories.SettingsGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SettingsModule_ProvideSettingsRepositoryFactory(module: SettingsModule, val cardBackProvider: h_2, val idCache: h_2, val settingsProvider: h_2) : c {
  /**
   * Only the IdCache.Mutable type is checked at runtime.
   */
  override fun get(): Any = SettingsGateway(cardBackProvider.get() as CardBackProvider, idCache.get() as IdCache.Mutable, settingsProvider.get()
    as SettingsProvider)
}
