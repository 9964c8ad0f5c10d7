/*
 * Creates a subscription payment in the background from a product id and a payment token given as
 * work input. doWork wraps them in a Create request and passes it to the repository. It then
 * copies the returned payment id and confirmation URL into output data that whoever watches the
 * work can read. Only the two successful creation results succeed, and any other result fails.
 * I/O, connection and timeout errors ask WorkManager to retry.
 */
package com.quarorio.cards.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.quarorio.cards.domain.entities.ActionPayment
import com.quarorio.cards.domain.entities.PaymentResult
import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.entities.SubscriptionEntity
import com.quarorio.cards.domain.repositories.SubscriptionRepository
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SubscriptionWorker(
    private val repository: SubscriptionRepository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Holds the repository that every worker built by create receives. Each call returns a new
     * worker.
     */
    class Factory(
        private val repository: SubscriptionRepository
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return SubscriptionWorker(repository, appContext, params)

        }
    }

    override suspend fun doWork(): Result {
        // Достаем входные параметры
        val productId = inputData.getString(PRODUCT_ID_KEY) ?: return Result.failure()
        // Both input keys are required. If either one is missing, the work fails before the
        // repository is called.
        val paymentToken = inputData.getString(PAYMENT_TOKEN_KEY) ?: return Result.failure()

        try {
            val subscriptionToCreate = SubscriptionEntity(
                actionPayment = ActionPayment.Create(), productId = productId,
                paymentId = paymentToken, productType = ProductType.Subscription()
            )
            val paymentResult = repository.createSubscription(subscriptionToCreate)
            // Возвращаем результат в выходных данных
            val resultData = Data.Builder()
                .putString(OUTPUT_PAYMENT_ID_KEY, paymentResult.paymentId)
                .putString(OUTPUT_CONFIRMATION_URI_KEY, paymentResult.confirmationUrl)
                .build()

            // Both kinds of successful creation return the same output data. Failed and any other
            // PaymentResult fail the work with no output.
            return when (paymentResult) {
                is PaymentResult.SuccessfulCreation -> Result.success(resultData)
                is PaymentResult.SuccessfulCreationWithoutConfirmation -> Result.success(resultData)
                is PaymentResult.Failed -> Result.failure()
                else -> Result.failure()
            }
        } catch (ioe: IOException) {
            // Ошибка ввода-вывода — повторим позже
            return Result.retry()
        } catch (to: Exception) {
            return when (to) {
                is SocketTimeoutException, is UnknownHostException -> Result.retry()
                else -> {
                    // A non-I/O exception is retried only if its message contains "timed out" in
                    // any letter case. For example, "Connect timed out" retries, while a null
                    // message fails.
                    val isTimeout = to.message?.contains("timed out", ignoreCase = true) == true
                    if (isTimeout) Result.retry() else Result.failure()
                }
            }
        }
    }

    companion object {
        /**
         * These keys link this worker to the code that enqueues it and reads its output, so both
         * sides must use the same strings.
         */
        const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"
        const val PAYMENT_TOKEN_KEY = "PAYMENT_TOKEN_KEY"
        const val OUTPUT_PAYMENT_ID_KEY = "OUTPUT_PAYMENT_ID_KEY"
        const val OUTPUT_CONFIRMATION_URI_KEY = "OUTPUT_CONFIRMATION_URI_KEY"
    }
}
