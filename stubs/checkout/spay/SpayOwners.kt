// Stand-ins for the bank pay SDK's suspending repositories (checkout.spay), which can't be had:
// the suspend functions that the SDK's resume states re-enter. The gateway can't be had, so each
// answers with a failure: no internet for the network calls, nothing for the loaders.
package checkout.spay

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

/** Auth calls of the SDK. */
open class AuthApi {
    open suspend fun authenticate(): Any? = ContentResponse.Failure(ErrorEntity.NoInternet)
    open suspend fun authorize(request: Any?): Any? = ContentResponse.Failure(ErrorEntity.NoInternet)
    open suspend fun fetchAuth(request: Any?): Any? = ContentResponse.Failure(ErrorEntity.NoInternet)
    open suspend fun refresh(request: Any?): Any? = ContentResponse.Failure(ErrorEntity.NoInternet)
}

/** One gateway call taking a request body. */
open class SpayApi {
    open suspend fun call(body: Any?): Any? = ContentResponse.Failure(ErrorEntity.NoInternet)
}

/** Loads data for a screen. */
open class DataLoader {
    open suspend fun execute(request: Any?): Any? = null

    companion object {
        @JvmStatic
        suspend fun load(owner: DataLoader, first: Any?, second: Any?): Any? = owner.execute(first ?: second)
    }
}

/** Runs one request. */
open class RequestExecutor {
    open suspend fun execute(first: Any?, second: Any?, third: Any?): Any? = ContentResponse.Failure(ErrorEntity.NoInternet)
}

/** Fetches a result. */
open class ResultFetcher {
    open suspend fun fetch(): Any? = null
    open suspend fun fetch(request: Any?): Any? = null
}

/** Loads the stored session. */
open class SessionLoader {
    open suspend fun load(): Any? = null
}
