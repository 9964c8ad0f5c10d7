// Stand-in for the bank-pay SDK class PaymentFailed (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import spay.sdk.domain.model.response.ErrorEntity

data class PaymentFailed(val error: ErrorEntity) : PaymentResult()
