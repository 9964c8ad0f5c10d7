/*
 * Returns the WorkManager for the given Context.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import androidx.work.WorkManager
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideWorkManagerFactory(
    public val module: AppModule,
    public val contextProvider: h_2,
) : c {
    override fun `get`(): Any {
        val context = contextProvider.`get`() as Context
        // getInstance returns the process-wide WorkManager. It throws IllegalStateException if
        // WorkManager has not been initialized.
        return WorkManager.getInstance(context)
    }
}
