/*
 * Cancels a recurring subscription in the background for a product id given in the work input.
 * doWork builds a cancel request, passes it to the repository and turns the repository's verify
 * result into a WorkManager result. I/O and connection errors, and any exception whose message
 * mentions a timeout, ask WorkManager to retry. Every other exception fails the work.
 */
package com.quarorio.cards.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.quarorio.cards.domain.entities.ActionPayment
import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.entities.SubscriptionEntity
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.domain.repositories.SubscriptionRepository
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CancelSubscriptionWorker(
    private val repository: SubscriptionRepository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Keeps the repository so that each create call can build a new worker with it, while
     * WorkManager supplies the context and parameters.
     */
    class Factory(
        private val repository: SubscriptionRepository
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return CancelSubscriptionWorker(repository, appContext, params)

        }
    }

    override suspend fun doWork(): Result {
        // Достаем входные параметры
        val productId = inputData.getString(PRODUCT_ID_KEY) ?: return Result.failure()
        try {
            // The cancel request carries only the product id and the CancelRecurring action; its
            // payment id is empty.
            val subscription = SubscriptionEntity(
                actionPayment = ActionPayment.CancelRecurring(), productId = productId, paymentId = "",
                productType = ProductType.Subscription()
            )
            // A Failure result from the repository fails the work for good. Only a thrown
            // exception can lead to a retry.
            val sub = repository.cancelSubscription(subscription)
            return when (sub) {
                is VerifyResult.Success -> Result.success()
                is VerifyResult.Failure -> Result.failure()
            }
        } catch (ioe: IOException) {
            // Ошибка ввода-вывода — повторим позже
            return Result.retry()
        } catch (to: Exception) {
            return when (to) {
                is SocketTimeoutException, is UnknownHostException -> Result.retry()
                else -> {
                    // Any other exception is retried only if its message contains "timed out" in
                    // any letter case. For example, "Read Timed Out" retries, while "Forbidden" or
                    // a null message fails.
                    val isTimeout = to.message?.contains("timed out", ignoreCase = true) == true
                    if (isTimeout) Result.retry() else Result.failure()
                }
            }
        }
    }

    companion object {
        const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"
    }
}
