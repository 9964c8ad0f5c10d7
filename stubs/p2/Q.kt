// Stand-in for a bank pay SDK class built from the linked-card API and the payment option list (R8-named p2.Q), which can't be had (the SDK is not public): called members only.
package p2

import ru.evtatia.sdk.kassa.payments.payment.c
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardApi

/** Works on the linked cards through [api] and the loaded option list. */
class Q(val api: UnbindCardApi, val paymentOptionListRepository: c)
