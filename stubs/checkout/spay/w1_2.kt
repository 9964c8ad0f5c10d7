// Stand-in name for one of the bank pay SDK's screens (checkout.spay.w1_2), which can't be had: the
// screen whose state a FlowBlock collects; any of the SDK's screens stands for it.
package checkout.spay

typealias w1_2 = BaseFragment2<*, *>
