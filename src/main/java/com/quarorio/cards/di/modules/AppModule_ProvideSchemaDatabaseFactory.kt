/*
 * Creates the Room-backed SchemaDatabase stored as schema_db.db from the injected Context. Every
 * get() call builds a separate database object over that file.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import androidx.room.Room
import com.quarorio.cards.data.database.SchemaDatabase
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideSchemaDatabaseFactory(
  public val module: AppModule,
  public val context: Dependency<Context>,
) : Provider<SchemaDatabase> {
  public override fun `get`(): SchemaDatabase =
      Room.databaseBuilder(context.get(), SchemaDatabase::class.java, "schema_db.db").build()
}
