// Stand-in for the bank pay SDK's event its dispatcher takes from a retried use case, which can't
// be had: only the type.
package checkout.spay

interface DispatchEvent
