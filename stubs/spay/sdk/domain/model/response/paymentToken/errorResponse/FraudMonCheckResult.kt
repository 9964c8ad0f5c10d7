// Stand-in for the bank pay SDK's fraud-monitoring check result, which can't be had.
package spay.sdk.domain.model.response.paymentToken.errorResponse

data class FraudMonCheckResult(val actionCode: String? = null, val clientTextDecline: String? = null)
