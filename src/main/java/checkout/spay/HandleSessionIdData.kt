/*
 * An SPayEvent whose only data is a session id response body.
 */
package checkout.spay

import spay.sdk.domain.model.response.SessionIdResponseBody

data class HandleSessionIdData(
    val sessionIdResponseBody: SessionIdResponseBody
) : SPayEvent()
