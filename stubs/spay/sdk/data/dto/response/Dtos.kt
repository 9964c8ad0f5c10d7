// Stand-in for the bank pay SDK's transport objects (spay.sdk.data.dto.response), which can't be had.
package spay.sdk.data.dto.response

/** Error body of the pay gateway. */
data class SPayErrorDto(
    val errorCode: String? = null,
    val description: String? = null,
    val verdict: VerdictDto? = null,
)

/** The fraud verdict an error may carry. */
data class VerdictDto(val actionCode: String? = null, val clientTextDecline: String? = null) {
    fun toModel(): spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult =
        spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult(actionCode, clientTextDecline)
}

fun SPayErrorDto.findOutCurrentVerdict(): VerdictDto? = verdict

/** Remote configuration of the SDK. */
data class SPaySdkConfigDto(val features: Map<String, Any?>? = null)
