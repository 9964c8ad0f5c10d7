/*
 * Assembles a SavedProviderImpl that combines the spread-field and schema providers with the
 * SavedFieldsReceiver and a ResponseManager. A new one is built on each get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.data.providers.SavedProviderImpl
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.retrofit.SavedFieldsReceiver
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideSavedProviderFactory(
  public val module: AppModule,
  public val spreadFieldsProvider: Dependency<SpreadFieldsProvider>,
  public val savedFieldsReceiver: Dependency<SavedFieldsReceiver>,
  public val savedSchemaProvider: Dependency<SavedSchemaProvider>,
  public val schemaProvider: Dependency<SchemaProvider>,
  public val responseManager: Dependency<ResponseManager>,
) : Provider<SavedProviderImpl> {
  /**
   * Dependencies are resolved left to right in constructor order. Nothing is cached here, so a
   * schema provider is shared with other objects only if its own provider returns one instance.
   */
  public override fun `get`(): SavedProviderImpl = SavedProviderImpl(spreadFieldsProvider.get(),
      savedFieldsReceiver.get(), savedSchemaProvider.get(), schemaProvider.get(),
      responseManager.get())
}
