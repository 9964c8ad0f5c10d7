// Stand-in for R8-named classes of the kassa payment SDK (paymentAuth.a_2, F_2), which can't be had; only what
// checkout.spay.ServiceFactory2 builds, each holding what it is made from. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.paymentAuth

/** The payment auth type repository. */
open class a_2

/** The payment auth type use case over [repository]. */
class F_2(@JvmField val repository: a_2)
