/*
 * Bundles an authorization string with an SDK auth request body.
 */
package checkout.spay

import spay.sdk.domain.model.request.SdkAuthRequestBody

data class GetSdkAuthUseCaseRequestParams(
    val authorization: String,
    val sdkAuthRequestBody: SdkAuthRequestBody
)
