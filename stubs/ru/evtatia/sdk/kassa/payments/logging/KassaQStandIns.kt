// Stand-in for R8-named classes of the kassa payment SDK (logging.a_2), which can't be had; only what
// checkout.spay.ServiceFactory2 builds, each holding what it is made from. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.logging

import ru.evtatia.sdk.kassa.payments.metrics.v_2

/** The SDK logger over [reporter]. */
class a_2(@JvmField val reporter: v_2)
