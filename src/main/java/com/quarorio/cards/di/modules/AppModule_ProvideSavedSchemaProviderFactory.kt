/*
 * Supplies a SavedSchemaProviderImpl over the SavedSchemaDatabase. On each get() call it wraps
 * whatever database instance that provider returns in a new provider object.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.database.SavedSchemaDatabase
import com.quarorio.cards.data.providers.SavedSchemaProviderImpl
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideSavedSchemaProviderFactory(
  public val module: AppModule,
  public val savedSchemaDatabase: Dependency<SavedSchemaDatabase>,
) : Provider<SavedSchemaProviderImpl> {
  public override fun `get`(): SavedSchemaProviderImpl =
      SavedSchemaProviderImpl(savedSchemaDatabase.get())
}
