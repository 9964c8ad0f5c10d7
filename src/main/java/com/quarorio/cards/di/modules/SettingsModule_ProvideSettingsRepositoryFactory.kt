package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.CardBackProvider
import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.data.repositories.SettingsGateway
import n0.c
import n0.h_2

class SettingsModule_ProvideSettingsRepositoryFactory(module: SettingsModule, val cardBackProvider: h_2, val idCache: h_2, val settingsProvider: h_2) : c {
  /**
   * Only the raw IdCache.Mutable type is checked at runtime; its Int and String type arguments are
   * erased and go unverified.
   */
  override fun get(): Any = SettingsGateway(cardBackProvider.get() as CardBackProvider, idCache.get() as IdCache.Mutable<Int, String>, settingsProvider.get()
    as SettingsProvider)
}
