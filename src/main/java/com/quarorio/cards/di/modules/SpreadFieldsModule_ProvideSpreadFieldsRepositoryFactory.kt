/*
 * Assembles a SpreadFieldsGateway from five wrapped providers. It queries each one on every get
 * call and casts its value to the matching provider type, so this factory rebuilds the gateway
 * rather than reusing one.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.repositories.SpreadFieldsGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SpreadFieldsModule_ProvideSpreadFieldsRepositoryFactory(module: SpreadFieldsModule, val spreadFieldsProvider: h_2, val savedSchemaProvider: h_2, val
    schemaProvider: h_2, val clientInfoProvider: h_2, val savedProvider: h_2) : c {
  /**
   * Each property lines up by position with a gateway parameter. Passing, say, savedProvider where
   * schemaProvider belongs still compiles, and only the runtime cast catches it.
   */
  override fun get(): Any = SpreadFieldsGateway(spreadFieldsProvider.get() as
      SpreadFieldsProvider, savedSchemaProvider.get() as SavedSchemaProvider, schemaProvider.get() as SchemaProvider, clientInfoProvider.get() as ClientInfoProvider, savedProvider.get() as
      SavedProvider)
}
