/*
 * Supplies ResourceManager.Base, built from the injected Context, under the ResourceManager
 * interface.
 */
package com.quarorio.cards.di.modules

import android.content.Context

import com.quarorio.cards.core.ResourceManager

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideManageResourcesFactory(
  val module: AppModule,
  val context: Provider<Context>
) : Factory<ResourceManager> {
  /**
   * The Context comes from its provider at call time.
   */
  override fun get(): ResourceManager = ResourceManager.Base(context.get())
}
