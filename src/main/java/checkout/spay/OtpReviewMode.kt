/*
 * FraudMonMode subtype that passes its check result and the constant 5 to the parent.
 */
package checkout.spay

import fraudmon.FraudMonMode
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

data class OtpReviewMode(
    override val fraudMonCheckResultParams: FraudMonCheckResult
): FraudMonMode(fraudMonCheckResultParams, 5)
