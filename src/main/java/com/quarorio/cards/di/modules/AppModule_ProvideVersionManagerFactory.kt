/*
 * Builds a VersionManager from the Context supplied by its holder.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideVersionManagerFactory(
    public val module: AppModule,
    public val contextProvider: h_2,
) : c {
    /**
     * A fresh VersionManager is created on each call.
     */
    override fun `get`(): Any {
        val context = contextProvider.`get`() as Context
        return VersionManager(context)
    }
}
