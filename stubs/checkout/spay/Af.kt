// Stand-in name for one of the bank pay SDK's screens (checkout.spay.Af), which can't be had: the
// screen whose state a FlowBlock collects; any of the SDK's screens stands for it.
package checkout.spay

typealias Af = BaseFragment2<*, *>
