// Stand-in for the payment SDK's payment auth interactor (paymentAuth), which can't be had: only
// what it is built from. Billing is not rebuilt: it confirms no payment.
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.metrics.r_2
import ru.evtatia.sdk.kassa.payments.payment.b

class PaymentAuthInteractor(
    val processPaymentAuthRepository: ProcessPaymentAuthRepository,
    val currentUserRepository: b,
    val paymentAuthTokenRepository: q0_2,
    val errorReporter: r_2,
)
