/*
 * Builds one kind of worker from context and parameters. Each worker's nested Factory implements
 * it.
 */
package com.quarorio.cards.data.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
