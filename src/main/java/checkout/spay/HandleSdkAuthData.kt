/*
 * An SPayEvent whose only data is an SDK auth response body.
 */
package checkout.spay

import spay.sdk.domain.model.response.SdkAuthResponseBody

data class HandleSdkAuthData(
    val sdkAuthResponseBody: SdkAuthResponseBody
) : SPayEvent()
