// Stand-in for the bank pay SDK's use cases that its binding, BNPL and web view screens run
// (checkout.spay), which can't be had. The gateway can't be had and billing is not rebuilt: each
// run answers no internet, so nothing is bound or paid.
package checkout.spay

import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import kotlin.coroutines.CoroutineContext

open class SpayUseCase {
    open suspend fun execute(param: Any?, context: CoroutineContext): Any? =
        withContext(context) { ContentResponse.Failure(ErrorEntity.NoInternet) }
}
