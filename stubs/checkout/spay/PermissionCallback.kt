// A stand-in for the bank pay SDK's permission answer callback (not in the tree; the SDK can't be
// had): app.core.DispatchReceiver hands it the broadcast action that answered the request.
package checkout.spay

fun interface PermissionCallback {
    fun invoke(action: String)
}
