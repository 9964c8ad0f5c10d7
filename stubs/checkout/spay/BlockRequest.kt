// Stand-in for the bank pay SDK's request of a block task, which can't be had: only the type.
package checkout.spay

interface BlockRequest
