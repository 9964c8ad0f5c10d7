/*
 * Supplies a MainResponseManager built around the injected Context, creating a new manager on each
 * get() call.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import com.quarorio.cards.core.managers.MainResponseManager
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvideResponseManagerFactory(
  public val module: AppModule,
  public val context: Dependency<Context>,
) : Provider<MainResponseManager> {
  public override fun `get`(): MainResponseManager = MainResponseManager(context.get())
}
