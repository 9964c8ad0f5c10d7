/*
 * Assembles a VirtualSchemaGateway from eight dependencies: seven data providers and a
 * LimitManager. Each is fetched from its wrapped provider on every get call and cast to its
 * expected type before the gateway is constructed.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.MutableCardsProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.repositories.VirtualSchemaGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class VirtualSchemaModule_ProvideVirtualSchemaRepositoryFactory(module: VirtualSchemaModule, val schemaProvider: h_2, val cardsProvider: h_2, val savedSchemaProvider:
    h_2, val spreadFieldsProvider: h_2, val mutableCardsProvider: h_2, val limitManager: h_2, val savedProvider: h_2, val checkingContentProvider:
    h_2) : c {
  /**
   * Arguments are evaluated left to right, so the providers are queried in constructor order. For
   * example, if limitManager yields something other than a LimitManager, the first five providers
   * have already been called when the ClassCastException is thrown.
   */
  override fun get(): Any = VirtualSchemaGateway(schemaProvider.get() as SchemaProvider,
      cardsProvider.get() as CardsProvider, savedSchemaProvider.get() as SavedSchemaProvider, spreadFieldsProvider.get() as SpreadFieldsProvider, mutableCardsProvider.get() as
      MutableCardsProvider, limitManager.get() as LimitManager, savedProvider.get() as SavedProvider, checkingContentProvider.get() as CheckingContentProvider)
}
