// Stand-in for the bank pay SDK's public API types (spay.sdk.api), which can't be had.
package spay.sdk.api

sealed class PaymentResult {
    data class Success(val userKey: String?, val orderId: String?) : PaymentResult()
    data class Cancel(val userKey: String?, val orderId: String?) : PaymentResult()
    data class Error(val userKey: String?, val orderId: String?) : PaymentResult()
}

data class SPaySdkInitConfig(val enableBnpl: Boolean = false, val enableLogging: Boolean = false, val resultViewNeeded: Boolean = true)
