// Stand-in for R8-named classes of the kassa payment SDK (payment.d_2), which can't be had; only what
// checkout.spay.ServiceFactory2 builds, each holding what it is made from. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.payment

/** A payment repository, bound under two keys. */
open class d_2
