/*
 * Provides a Gson built with GsonBuilder defaults, with no custom adapters or naming policy.
 */
package com.quarorio.cards.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.internal.Factory

class AppModule_ProvideGsonFactory(
  val module: AppModule
) : Factory<Gson> {
  override fun get(): Gson = GsonBuilder().create()
}
