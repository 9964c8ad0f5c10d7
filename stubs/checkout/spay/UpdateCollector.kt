// Stand-in for one of the bank pay SDK's merged update collectors (checkout.spay), which can't be had:
// each value goes to the screen as RenderCollector hands it on.
package checkout.spay

class UpdateCollector(target: Any?, kind: Int) : RenderCollector(target, kind)
