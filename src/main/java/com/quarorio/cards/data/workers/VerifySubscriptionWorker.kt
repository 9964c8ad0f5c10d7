/*
 * Checks a subscription payment in the background, using a product id and a payment id given as
 * work input. doWork sends a Get request through the repository and maps the verify result to
 * success or failure. I/O errors, connection errors and exceptions whose message mentions a
 * timeout ask WorkManager to retry. All other exceptions fail the work.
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

class VerifySubscriptionWorker(
    private val repository: SubscriptionRepository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Holds the repository for the workers it creates. Each create call returns a new
     * VerifySubscriptionWorker.
     */
    class Factory(
        private val repository: SubscriptionRepository
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return VerifySubscriptionWorker(repository, appContext, params)

        }
    }

    override suspend fun doWork(): Result {
        val productId = inputData.getString(PRODUCT_ID_KEY) ?: return Result.failure()
        // Both ids are required. If either one is missing, the work fails without calling the
        // repository.
        val paymentId = inputData.getString(PAYMENT_ID_KEY) ?: return Result.failure()

        try {
            val subscription = SubscriptionEntity(
                actionPayment = ActionPayment.Get(), productId = productId,
                paymentId = paymentId, productType = ProductType.Subscription()
            )
            // A Failure from the repository ends the work as failed, and WorkManager does not
            // retry it. Only exceptions can cause a retry.
            val result = repository.verifyPayment(subscription)
            return when (result) {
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
                    // The message check is case-insensitive, so "SOCKET TIMED OUT" retries. An
                    // exception with no message fails.
                    val isTimeout = to.message?.contains("timed out", ignoreCase = true) == true
                    if (isTimeout) Result.retry() else Result.failure()
                }
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones used by the code that enqueues this work.
         */
        const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"
        const val PAYMENT_ID_KEY = "PAYMENT_ID_KEY"
    }
}
