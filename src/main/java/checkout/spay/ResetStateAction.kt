/*
 * Acts as a no-argument action on a StateHolder. Mode 0 invokes its resetCallback, and any other
 * mode calls j on its valueState.
 */
package checkout.spay

class ResetStateAction(
    private val owner: StateHolder,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> owner.resetCallback.invoke()
            else -> {
                (owner.valueState).j(null, -1L)
            }
        }
    }
}
