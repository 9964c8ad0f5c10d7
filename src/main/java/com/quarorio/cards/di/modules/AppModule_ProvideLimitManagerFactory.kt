/*
 * Creates LimitManager directly, without an interface, from the application Context and a
 * SetupService.
 */
package com.quarorio.cards.di.modules

import android.content.Context

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.retrofit.SetupService

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideLimitManagerFactory(
  val module: AppModule,
  val context: Provider<Context>,
  val setupService: Provider<SetupService>
) : Factory<LimitManager> {
  /**
   * Both the Context and the SetupService are fetched from their providers on each call.
   */
  override fun get(): LimitManager = LimitManager(context.get(), setupService.get())
}
