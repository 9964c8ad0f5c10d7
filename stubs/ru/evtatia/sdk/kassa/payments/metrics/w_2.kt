// Stand-in for the payment SDK's user auth type parameter provider (R8-named metrics.w_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.metrics

import ru.evtatia.sdk.kassa.payments.payment.a_2
import ru.evtatia.sdk.kassa.payments.payment.b

/** Gives the user auth type for the metrics, from the current user. */
@Suppress("ClassName")
class w_2(val currentUserRepository: b, val loadPaymentProcessor: a_2)
