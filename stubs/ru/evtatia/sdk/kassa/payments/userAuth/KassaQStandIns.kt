// Stand-in for R8-named classes of the kassa payment SDK (userAuth.f_2), which can't be had; only what
// checkout.spay.ServiceFactory2 builds, each holding what it is made from. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.userAuth

import ru.evtatia.sdk.auth.transferData.TransferDataRepository

/** The user auth use case over [repository]. */
class f_2(@JvmField val repository: TransferDataRepository)
