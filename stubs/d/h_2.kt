// Stand-in for the image loader's private request body (d.h_2), which the served coil jar keeps
// private: runs the request on the loader and gives its result.
package d

import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class h_2(
    private val loader: ImageLoader,
    private val request: ImageRequest,
    completion: Continuation<*>?,
    private val type: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.execute(request)
}
