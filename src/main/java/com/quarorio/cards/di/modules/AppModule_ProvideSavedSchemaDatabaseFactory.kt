/*
 * Creates the Room-backed SavedSchemaDatabase stored as saved_schema_db.db from the injected
 * Context. Every get() call builds a separate database object over that same file.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import androidx.room.Room
import com.quarorio.cards.data.database.SavedSchemaDatabase
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideSavedSchemaDatabaseFactory(
  public val module: AppModule,
  public val context: Dependency<Context>,
) : Provider<SavedSchemaDatabase> {
  public override fun `get`(): SavedSchemaDatabase =
      Room.databaseBuilder(context.get(), SavedSchemaDatabase::class.java, "saved_schema_db.db").build()
}
