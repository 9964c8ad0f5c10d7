// Stand-in for the bank pay SDK's pay-in-parts button (spay.sdk.view), which can't be had: only the
// members the SDK's files call.
package spay.sdk.view

class BnplButtonCompositeView {
    companion object {
        @JvmField
        var isInitialized: Boolean = false
    }
}
