/*
 * Schedules one-time WorkManager jobs by unique name and exposes their status as a Flow.
 * enqueueWork takes a builder the caller has already pointed at a worker, adds a network
 * constraint, input data, a tag and exponential backoff, then enqueues it as unique work.
 * getWorkInfo observes work by that same name, so callers must pass matching strings to both.
 */
package com.quarorio.cards.data.core

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow

interface ForegroundServiceWrapper {

    fun enqueueWork(name:String, builder: OneTimeWorkRequest.Builder, data: Data, tag: String)
    fun getWorkInfo(name: String): Flow<List<WorkInfo>>

    class Base(
        private val workManager: WorkManager
    ) : ForegroundServiceWrapper {

        override fun enqueueWork(name:String, builder: OneTimeWorkRequest.Builder, data: Data, tag: String) {
            // Only a connected network is required; idle and charging are set false so the job may
            // run while the device is in use or on battery.
            val constarnBuilder = Constraints.Builder()
            constarnBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
            constarnBuilder.setRequiresDeviceIdle(false)
            constarnBuilder.setRequiresCharging(false)

            val requestBuilder = builder
            // This changes the caller's builder in place, so reusing that builder carries these
            // settings over. Retries start after 10000 ms and then grow exponentially.
            requestBuilder.setConstraints(constarnBuilder.build())
                .setInputData(data)
                .addTag(tag)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10000,
                    TimeUnit.MILLISECONDS
                )
            // REPLACE cancels any pending or running work under the same name before enqueuing
            // this one, so only the newest request per name survives.
            workManager
                .beginUniqueWork(
                    name,
                    ExistingWorkPolicy.REPLACE,
                    requestBuilder.build()
                )
                .enqueue()
        }

        override fun getWorkInfo(name: String): Flow<List<WorkInfo>> {
            // The Flow emits an updated list each time work under this name changes state.
            val workInfoFuture = workManager.getWorkInfosForUniqueWorkFlow(name)
            return workInfoFuture

        }


    }

}
