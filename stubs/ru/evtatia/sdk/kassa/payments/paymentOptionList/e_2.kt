// Stand-in for the payment SDK's list action "open the contract" (R8 name e_2), which can't be had:
// the option (a), its details (b), its contract data (c) and whether to confirm (d).
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
class e_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Boolean) : k_2
