// Stand-in for the payment SDK's tokenize repository over the payments API; nothing is sent (R8-named payment.tokenize.d_2), which can't be had.
// Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.payment.tokenize

@Suppress("ClassName")
class d_2(
    val profilingSessionIdStorage: ru.evtatia.sdk.kassa.payments.tmx.a_2,
    val profiler: ru.evtatia.sdk.yooprofiler.YooProfiler,
    val paymentsApi: ru.evtatia.sdk.kassa.payments.api.d_2,
    val customerId: String?,
    val paymentAuthTokenRepository: ru.evtatia.sdk.kassa.payments.paymentAuth.q0_2,
)
