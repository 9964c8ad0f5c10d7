// Stand-in for the bank pay SDK's DI scope type (scope.SdkScope), which can't be had; type only (what
// checkout.spay.ServiceFactory2 casts to).
package scope

/** The SDK's scope. */
open class SdkScope
