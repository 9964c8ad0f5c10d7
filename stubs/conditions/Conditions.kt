// Stand-in for an R8-merged helper of the payment SDK (compiled under this name), which can't be
// had: holds(flag) tells whether the flag is set.
package conditions

object Conditions {
    fun holds(flag: Boolean): Boolean = flag
}
