/*
 * Opens the Room CoinsEventDatabase stored under the file name coins_event_db.db, using the
 * Context from the injected provider.
 */
package com.quarorio.cards.di.modules

import android.content.Context

import androidx.room.Room

import com.quarorio.cards.data.database.CoinsEventDatabase

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideCoinsEventDatabaseFactory(
  val module: AppModule,
  val context: Provider<Context>
) : Factory<CoinsEventDatabase> {
  /**
   * Each get() builds a separate database object for the same file name, so two calls give two
   * handles on one file.
   */
  override fun get(): CoinsEventDatabase =
      Room.databaseBuilder(context.get(), CoinsEventDatabase::class.java,
      "coins_event_db.db").build()
}
