// Stand-in for the bank pay SDK's event posted when a payment gets no response (checkout.spay.Xe),
// which can't be had.
package checkout.spay

class Xe private constructor() {
    companion object {
        @JvmField
        val a = Xe()
    }
}
