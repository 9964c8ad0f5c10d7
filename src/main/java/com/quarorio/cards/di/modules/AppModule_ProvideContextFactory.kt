/*
 * Exposes the application-level Context taken from the module's app.
 */
package com.quarorio.cards.di.modules

import android.content.Context

import dagger.internal.Factory

class AppModule_ProvideContextFactory(
  val module: AppModule
) : Factory<Context> {
  /**
   * Uses applicationContext rather than any narrower Context.
   */
  override fun get(): Context = module.app.applicationContext
}
