// Stand-in for the bank pay SDK's error kinds (checkout.spay.te), which can't be had: the one a
// request gets after its last attempt.
package checkout.spay

class te private constructor() {
    companion object {
        @JvmField
        val e = te()
    }
}
