// Stand-in name for one of the bank pay SDK's screens (checkout.spay.ic), which can't be had: the
// screen whose state a FlowBlock collects; any of the SDK's screens stands for it.
package checkout.spay

typealias ic = BaseFragment2<*, *>
