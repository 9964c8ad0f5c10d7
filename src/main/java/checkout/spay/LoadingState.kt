/*
 * Event wrapping a loading status; toString reports it under the name Loading.
 */
package checkout.spay

/**
 * @property loadingStatus -- объект загрузки
 */
data class LoadingState(val loadingStatus: LoadingStatus) : ErrorEvent() {
  override fun toString(): String {
    return "Loading(loadingStatus=$loadingStatus)"
  }
}
