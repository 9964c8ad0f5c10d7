/*
 * Declares one suspend fetch of payment history typed as Any, so callers must cast it.
 */
package com.quarorio.cards.domain.repositories

interface PaymentHistoryRepository {
    suspend fun fetchPaymentHistory(): Any
}
