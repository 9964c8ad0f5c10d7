// Stand-in for R8-named classes of the kassa payment SDK (confirmation.sbp.impl.e_2, h_2), which can't be had; only what
// checkout.spay.ServiceFactory2 builds, each holding what it is made from. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl

/** The SBP confirmation info gateway. */
open class e_2

/** The SBP confirmation info use case over [gateway]. */
class h_2(@JvmField val gateway: e_2)
