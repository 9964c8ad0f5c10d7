/*
 * Implements the payment history repository by returning the provider's stored payment history
 * unchanged.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.PaymentHistoryProvider
import com.quarorio.cards.domain.repositories.PaymentHistoryRepository

class PaymentHistoryGateway(
    private val paymentHistoryProvider: PaymentHistoryProvider
): PaymentHistoryRepository {
    override suspend fun fetchPaymentHistory() = paymentHistoryProvider.getPaymentHistory()

}
