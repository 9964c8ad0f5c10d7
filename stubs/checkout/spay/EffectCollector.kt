// Stand-in for one of the bank pay SDK's merged effect collectors (checkout.spay), which can't be had:
// each value goes to the screen as RenderCollector hands it on.
package checkout.spay

class EffectCollector(target: Any?, kind: Int) : RenderCollector(target, kind)
