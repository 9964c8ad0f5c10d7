// Stand-in for R8-named classes of the kassa payment SDK (confirmation.sberpay.a_2), which can't be had; only what
// checkout.spay.ServiceFactory2 builds, each holding what it is made from. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

/** The SberPay use case over [repository]. */
class a_2(@JvmField val repository: SberPayRepository)
