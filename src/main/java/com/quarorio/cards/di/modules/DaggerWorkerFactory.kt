/*
 * Lets WorkManager create workers through injected factories. createWorker resolves the requested
 * class name, looks up a matching ChildWorkerFactory provider in the injected map and delegates
 * construction to it, or throws when nothing matches.
 */
package com.quarorio.cards.di.modules

import javax.inject.Provider as a_2
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quarorio.cards.data.workers.ChildWorkerFactory

class DaggerWorkerFactory(
    val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards a_2<ChildWorkerFactory>>
): WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Picks the first entry whose key is the named class or a subclass of it, so with several
        // matches the map's iteration order decides. Class.forName runs for each entry checked and
        // throws ClassNotFoundException for an unknown name. An empty map skips the lookup and
        // goes straight to the exception below.
        val factoryProvider = workerFactories.entries.find {
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }?.value

        return if (factoryProvider != null) {
            // The provider is asked for a factory on every createWorker call.
            val childWorkerFactory = factoryProvider.get()
            childWorkerFactory.create(appContext, workerParameters)
        } else {
            throw IllegalArgumentException("Unknown worker class name: $workerClassName. Did you add it to the WorkerBindingModule?")
        }
    }
}
