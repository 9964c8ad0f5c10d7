// Stand-in for the bank pay SDK's button-result step (A1.d_2), which can't be had: billing is
// not rebuilt, so a button result changes nothing.
package A1

import checkout.spay.ViewBindingHolder

class d_2(private val holder: ViewBindingHolder, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
