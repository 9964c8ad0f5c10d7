// Stand-in for one of the bank pay SDK's merged fragment-state collectors (checkout.spay), which can't be had:
// each value goes to the screen as RenderCollector hands it on.
package checkout.spay

class FragmentCollector(target: Any?, kind: Int) : RenderCollector(target, kind)
