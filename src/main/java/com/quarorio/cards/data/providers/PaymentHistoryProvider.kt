/*
 * Passes the payment history request straight to CloudCoins and returns its result typed only as
 * Any, so callers must cast it.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.retrofit.CloudCoins

interface PaymentHistoryProvider {

    suspend fun getPaymentHistory(): Any

    class Base(
        private val cloudCoins: CloudCoins,
    ) : PaymentHistoryProvider {

        override suspend fun getPaymentHistory() = cloudCoins.fetchPaymentHistory()
    }
}
