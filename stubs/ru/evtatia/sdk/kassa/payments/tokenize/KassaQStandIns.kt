// Stand-in for the kassa payment SDK's tokenize results (R8 names p_2, m_2, n_2, o_2), which can't be
// had; only the members SPayLaunchCoroutine calls. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.tokenize

/** A tokenize result. */
sealed class p_2

/** A result that carries nothing. */
object m_2 : p_2()

/** A result carrying two values, a and b. */
class n_2(@JvmField val a: Any?, @JvmField val b: Any?) : p_2()

/** A result carrying two values, a and b. */
class o_2(@JvmField val a: Any?, @JvmField val b: Any?) : p_2()
