/*
 * Result2 subtype whose only payload is a single screen state.
 */
package checkout.spay

internal data class HandleRevokeTokenResult(val result: ScreenState) : Result2()
