/*
 * Supplies a SchemaProviderImpl that is given both the SchemaDatabase and a Context. Each is
 * resolved from its provider, and a new instance is created on every get() call.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import com.quarorio.cards.data.database.SchemaDatabase
import com.quarorio.cards.data.providers.SchemaProviderImpl
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideSchemaProviderFactory(
  public val module: AppModule,
  public val schemaDatabase: Dependency<SchemaDatabase>,
  public val context: Dependency<Context>,
) : Provider<SchemaProviderImpl> {
  public override fun `get`(): SchemaProviderImpl = SchemaProviderImpl(schemaDatabase.get(),
      context.get())
}
