// Stand-in for R8-named classes of the kassa payment SDK (metrics.r_2, t_2, u, v_2, x_2), which can't be had; only what
// checkout.spay.ServiceFactory2 builds, each holding what it is made from. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.metrics

import io.appmetrica.analytics.IReporter

/** Reports SDK events to [metrica]. */
class r_2(@JvmField val metrica: IReporter)

/** Reports SDK events to [metrica]. */
class t_2(@JvmField val metrica: IReporter)

/** Reports SDK events through [reporter]. */
class u(@JvmField val reporter: r_2)

/** Reports SDK errors to [metrica]. */
class v_2(@JvmField val metrica: IReporter)

/** Reports SDK events to [metrica]. */
class x_2(@JvmField val metrica: IReporter)
