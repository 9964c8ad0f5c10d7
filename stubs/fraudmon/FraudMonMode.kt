// Stand-in for the bank pay SDK's fraud-monitoring screen mode (fraudmon), which can't be had.
package fraudmon

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/** A screen mode chosen from a fraud check, with the SDK's numeric mode. */
abstract class FraudMonMode(open val fraudMonCheckResultParams: FraudMonCheckResult, val mode: Int)
