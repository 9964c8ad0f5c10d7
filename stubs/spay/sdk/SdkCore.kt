// Stand-in for the bank pay SDK's core singleton (spay.sdk.SdkCore), which can't be had.
package spay.sdk

class SdkCore {
    companion object {
        @JvmStatic
        var instance: SdkCore? = null
    }
}
