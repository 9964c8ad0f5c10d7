// Stand-in for SPaySdkApp.a (an R8-named member of the bank pay SDK's entry point), which can't be
// had. The SDK connection is not rebuilt: nothing is started and no handle is returned.
package checkout.spay

import spay.sdk.SPaySdkApp

/** Starts the SDK's connection with [connectionBlock]; the stand-in starts none and gives null. */
internal fun SPaySdkApp.a(connectionBlock: Function1<Any?, Unit>): Any? = null
