/*
 * Wraps the LimitManager obtained from its holder in SettingsProvider.SettingsWithLimitManager and
 * returns it as the settings provider.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSettingsProviderFactory(
    public val module: AppModule,
    public val limitManagerProvider: h_2,
) : c {
    /**
     * A new wrapper is built on each call around whatever LimitManager the holder returns.
     */
    override fun `get`(): Any {
        val limitManager = limitManagerProvider.`get`() as LimitManager
        return SettingsProvider.SettingsWithLimitManager(limitManager)
    }
}
