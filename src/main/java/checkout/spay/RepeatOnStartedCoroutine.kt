/*
 * Suspends while the activity is alive and restarts the block from collectOnStarted each time it
 * reaches STARTED. That block is built from the given runner, activity and case id.
 */
package checkout.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import payment.flow.RequestRunner
import spay.sdk.RedirectActivity

suspend inline fun RedirectActivity.repeatOnStartedCoroutine(
    caseId: Int,
    activity: RedirectActivity,
    paramsProvider: RequestRunner<*>
) {
    repeatOnLifecycle(Lifecycle.State.STARTED, collectOnStarted(paramsProvider, activity, caseId))
}
