/*
 * ViewEvent subtype that carries a loading status to the view.
 */
package checkout.spay

internal data class ShowLoading(val loadingStatus: LoadingStatus) : ViewEvent()
