/*
 * Wraps a `SpasiboBonusesResponseBody` in an `ErrorEvent` subtype.
 */
package checkout.spay

import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody

internal data class SpasiboBonusesResult(
    val spasiboBonusesResponseBody: SpasiboBonusesResponseBody
) : ErrorEvent()
