// Stand-in for R8-named classes of the kassa payment SDK (payment.sbp.bankList.impl.a_2, l_2), which can't be had; only what
// checkout.spay.ServiceFactory2 builds, each holding what it is made from. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

/** The SBP bank list repository, over [api] and [bankListProcessor] where given. */
open class a_2() {
    constructor(api: ru.evtatia.sdk.kassa.payments.api.f_2, bankListProcessor: ru.evtatia.sdk.kassa.payments.api.d_2) : this()
}

/** The SBP bank list use case over [repository]. */
class l_2(@JvmField val repository: a_2)
