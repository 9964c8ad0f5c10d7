// Stand-in for R8-named classes of the kassa payment SDK (logout.a_2, logout.b), which can't be had; only what
// checkout.spay.ServiceFactory2 builds, each holding what it is made from. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.logout

/** The logout repository. */
open class a_2

/** The logout use case over [repository]. */
class b(@JvmField val repository: a_2)
