/*
 * Result wrapping a loading status, emitted before a request starts.
 */
package checkout.spay

internal data class ShowLoadingScreen(val loadingStatus: LoadingStatus) : Result2()
