/*
 * Groups an authorization string with a `PayOnlineRequestBody` into one parameter object.
 */
package checkout.spay

import spay.sdk.domain.model.request.PayOnlineRequestBody

internal data class GetPayOnlineUseCaseRequestParams(
    val authorization: String,
    val payOnlineRequestBody: PayOnlineRequestBody
)
