// Stand-in for the bank pay SDK's merged screen collectors (checkout.spay), which can't be had: the
// SDK's drawing of each state can't be had either, so a screen, binding or state that renders
// states is handed each value; [kind] picked the SDK's branch.
package checkout.spay

import kotlinx.coroutines.flow.FlowCollector

class RenderCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as? SpayRenderer)?.render(value)
    }
}

// The SDK's merged state, event, update, fragment, change and effect collectors are this one
// collector under the names ImageLoadCoroutine imports.
typealias StateRenderCollector = RenderCollector
typealias EventRenderCollector = RenderCollector
typealias UpdateCollector = RenderCollector
typealias FragmentCollector = RenderCollector
typealias ChangeCollector = RenderCollector
typealias EffectCollector = RenderCollector
