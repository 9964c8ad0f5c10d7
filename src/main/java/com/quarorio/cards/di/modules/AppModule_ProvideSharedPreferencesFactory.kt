/*
 * Returns the SharedPreferences file whose name comes from a String holder, opened through the
 * given Context.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSharedPreferencesFactory(
    public val module: AppModule,
    public val contextProvider: h_2,
    public val keyProvider: h_2,
) : c {
    override fun `get`(): Any {
        val context = contextProvider.`get`() as Context
        val key = keyProvider.`get`() as String
        // Mode 0 is Context.MODE_PRIVATE. Android returns the same instance for the same name
        // within a process.
        return context.getSharedPreferences(key, 0)
    }
}
