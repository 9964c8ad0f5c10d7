/*
 * Wraps a session-id response body as an ErrorEvent subtype.
 */
package checkout.spay

import spay.sdk.domain.model.response.SessionIdResponseBody

data class SessionIdResult(val sessionIdResponseBody: SessionIdResponseBody) : ErrorEvent()
