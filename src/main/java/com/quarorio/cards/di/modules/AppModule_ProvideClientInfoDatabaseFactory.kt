/*
 * Opens the Room ClientInfoDatabase stored under the file name clientinfo_db.db, using the Context
 * from the injected provider.
 */
package com.quarorio.cards.di.modules

import android.content.Context

import androidx.room.Room

import com.quarorio.cards.data.database.ClientInfoDatabase

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideClientInfoDatabaseFactory(
  val module: AppModule,
  val context: Provider<Context>
) : Factory<ClientInfoDatabase> {
  /**
   * Every call runs Room's builder again and returns a new database object. The build() step does
   * not open the file; that happens on first access.
   */
  override fun get(): ClientInfoDatabase =
      Room.databaseBuilder(context.get(), ClientInfoDatabase::class.java,
      "clientinfo_db.db").build()
}
