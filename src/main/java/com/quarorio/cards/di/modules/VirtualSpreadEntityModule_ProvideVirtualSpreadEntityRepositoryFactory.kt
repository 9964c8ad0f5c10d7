/*
 * Constructs a VirtualSpreadEntityGateway from four dependencies, the VirtualSpreadsProvider,
 * SchemaProvider, LimitManager and CardsProvider, querying each wrapped provider in argument order
 * on every get call. Each value goes through an as cast, so a provider returning the wrong type
 * stops construction with ClassCastException.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.VirtualSpreadsProvider
import com.quarorio.cards.data.repositories.VirtualSpreadEntityGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class VirtualSpreadEntityModule_ProvideVirtualSpreadEntityRepositoryFactory(module: VirtualSpreadEntityModule, val virtualSpreadsProvider: h_2, val schemaProvider: h_2,
    val limitManager: h_2, val cardsProvider: h_2) : c {
  override fun get(): Any =
      VirtualSpreadEntityGateway(virtualSpreadsProvider.get() as
      VirtualSpreadsProvider, schemaProvider.get() as SchemaProvider, limitManager.get() as LimitManager, cardsProvider.get() as CardsProvider)
}
