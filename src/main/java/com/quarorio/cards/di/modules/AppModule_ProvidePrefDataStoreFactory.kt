/*
 * Supplies a StringPreferences.Base backed by the injected SharedPreferences. Each get() call
 * builds a new wrapper, while the preferences object itself comes from its provider.
 */
package com.quarorio.cards.di.modules

import android.content.SharedPreferences
import com.quarorio.cards.data.core.StringPreferences
import dagger.internal.Provider as Dependency
import dagger.internal.Factory as Provider

public class AppModule_ProvidePrefDataStoreFactory(
  public val module: AppModule,
  public val sharedPreferences: Dependency<SharedPreferences>,
) : Provider<StringPreferences.Base> {
  public override fun `get`(): StringPreferences.Base =
      StringPreferences.Base(sharedPreferences.get())
}
