// A stand-in for the bank pay SDK's selection update (A3.e_2, not in the tree): gives the new
// selection from the current one and its copy; the SDK's rule can't be had, so the copy is kept.
package A3

@Suppress("ClassName")
object e_2 {
    @JvmStatic
    fun x(current: List<Any?>, copy: MutableList<Any?>): List<Any?> = copy
}
