/*
 * Opens the Room MutableCardsDatabase under the file name mutable_cards_db.db, using the Context
 * from its provider.
 */
package com.quarorio.cards.di.modules

import android.content.Context

import androidx.room.Room

import com.quarorio.cards.data.database.MutableCardsDatabase

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideMutableCardsDatabaseFactory(
  val module: AppModule,
  val context: Provider<Context>
) : Factory<MutableCardsDatabase> {
  /**
   * No migration or callback options are set on the builder, and each call returns a new database
   * object.
   */
  override fun get(): MutableCardsDatabase =
      Room.databaseBuilder(context.get(), MutableCardsDatabase::class.java,
      "mutable_cards_db.db").build()
}
