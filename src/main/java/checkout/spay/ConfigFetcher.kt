/*
 * Fetches the SDK config through the remote content source and returns its data on success or null
 * on failure.
 */
package checkout.spay

import core.CoroutineDispatchers
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SPaySdkConfig

class ConfigFetcher(
    dispatchers: CoroutineDispatchers,
    val contentSource: ContentSource,
) : SdkConfigLoader {

    /**
     * contentSource must be a RemoteContentSource, or the cast throws ClassCastException.
     */
    override suspend fun fetchConfig(): SPaySdkConfig? {
        (contentSource as RemoteContentSource).loadSdkConfig().let { response ->
            return when (response) {
                is ContentResponse.Success -> response.data
                is ContentResponse.Failure -> null
            }
        }
    }

}
