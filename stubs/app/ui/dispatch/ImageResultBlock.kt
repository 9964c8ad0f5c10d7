// The cropper's loading result is Kotlin-internal in the served jar (public in bytecode).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the image cropper's loading-result body (app.ui.dispatch.ImageResultBlock), which the
// served com.canhub.cropper jar keeps private: run on the main dispatcher, it hands the load
// result on to the job.
package app.ui.dispatch

import com.canhub.cropper.BitmapLoadingWorkerJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
internal class ImageResultBlock(
    private val job: BitmapLoadJob,
    private val result: BitmapLoadingWorkerJob.Result,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.postResult(result)
    }
}
