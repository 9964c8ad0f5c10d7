/*
 * Wraps the WorkManager in ForegroundServiceWrapper.Base and supplies it under the
 * ForegroundServiceWrapper interface.
 */
package com.quarorio.cards.di.modules

import androidx.work.WorkManager

import com.quarorio.cards.data.core.ForegroundServiceWrapper

import dagger.internal.Factory
import dagger.internal.Provider

class AppModule_ProvideForegroundServiceWrapperFactory(
  val module: AppModule,
  val workManager: Provider<WorkManager>
) : Factory<ForegroundServiceWrapper> {
  /**
   * WorkManager is pulled from its provider when get() runs, not when the factory is built.
   */
  override fun get(): ForegroundServiceWrapper =
      ForegroundServiceWrapper.Base(workManager.get())
}
