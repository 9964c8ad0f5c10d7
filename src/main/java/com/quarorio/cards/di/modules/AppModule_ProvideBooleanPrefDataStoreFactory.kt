/*
 * Wraps Android SharedPreferences in a new BooleanPreferences.Base on each get(). The concrete
 * Base type is what dependents ask for and receive.
 */
package com.quarorio.cards.di.modules

import android.content.SharedPreferences

import com.quarorio.cards.data.core.BooleanPreferences

import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideBooleanPrefDataStoreFactory(
    public val module: AppModule,
    public val sharedPreferencesProvider: h_2<SharedPreferences>,
) : c<BooleanPreferences.Base> {
    public override fun get(): BooleanPreferences.Base = BooleanPreferences.Base(
            sharedPreferencesProvider.get(),
        )
}
