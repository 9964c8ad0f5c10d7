/*
 * Builds a VirtualSpreadsGateway from five dependencies: VirtualSpreadsProvider, LimitManager,
 * CardsProvider, SchemaProvider and CheckingContentProvider. It fetches each from its wrapped
 * provider and casts it on every get call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.VirtualSpreadsProvider
import com.quarorio.cards.data.repositories.VirtualSpreadsGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class VirtualSpreadsModule_ProvideVirtualSpreadsRepositoryFactory(module: VirtualSpreadsModule, val virtualSpreadsProvider: h_2, val limitManager: h_2, val cardsProvider:
    h_2, val schemaProvider: h_2, val checkingContentProvider: h_2) : c {
  /**
   * The property order here differs from the VirtualSpreadEntity factory, with limitManager second
   * rather than third. Each argument's cast must still match its gateway parameter position.
   */
  override fun get(): Any = VirtualSpreadsGateway(virtualSpreadsProvider.get() as
      VirtualSpreadsProvider, limitManager.get() as LimitManager, cardsProvider.get() as CardsProvider, schemaProvider.get() as SchemaProvider, checkingContentProvider.get() as
      CheckingContentProvider)
}
