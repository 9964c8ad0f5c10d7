// Stand-in for the payment SDK's R8-named payment option list use case (A1.h_2), which can't be
// had: what its switching provider hands it. Billing is not rebuilt.
package A1

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

@Suppress("ClassName")
class h_2(
    val paymentMethodTypes: Set<PaymentMethodType>,
    val paymentOptionListRepository: ru.evtatia.sdk.kassa.payments.payment.loadOptionList.b,
    val saveLoadedPaymentOptionsListRepository: ru.evtatia.sdk.kassa.payments.payment.d_2,
    val paymentMethodInfoGateway: ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo.a_2,
    val currentUserRepository: ru.evtatia.sdk.kassa.payments.payment.b,
    val loadedPaymentOptionListRepository: ru.evtatia.sdk.kassa.payments.payment.c,
    val shopPropertiesRepository: ru.evtatia.sdk.kassa.payments.paymentOptionList.C_2,
)
