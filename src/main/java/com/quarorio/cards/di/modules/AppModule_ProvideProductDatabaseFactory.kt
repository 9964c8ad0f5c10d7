/*
 * Creates the Room-backed UserProductDatabase stored under the name product_db.db, using the
 * injected Context.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import androidx.room.Room
import com.quarorio.cards.data.database.UserProductDatabase
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideProductDatabaseFactory(
  public val module: AppModule,
  public val context: Dependency<Context>,
) : Provider<UserProductDatabase> {
  public override fun `get`(): UserProductDatabase {
    // build() runs on every get() call, so each call returns a separate database object over the
    // same file.
    val userProductDatabase: UserProductDatabase =
        Room.databaseBuilder(context.get(), UserProductDatabase::class.java, "product_db.db").build()
    return userProductDatabase
  }
}
