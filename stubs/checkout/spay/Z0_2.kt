// Stand-in name for one of the bank pay SDK's screen bindings (checkout.spay.Z0_2), which can't be
// had: the binding a FlowBlock hands the collected state to; any view binding stands for it.
package checkout.spay

import androidx.viewbinding.ViewBinding

typealias Z0_2 = ViewBinding
