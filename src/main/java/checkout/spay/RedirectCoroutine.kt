/*
 * Wraps the redirect activity in a RedirectCallback and passes it to the runner along with a run
 * id.
 */
package checkout.spay

import payment.flow.RequestRunner
import spay.sdk.RedirectActivity

suspend fun redirectCoroutine(
    redirectViewModel: RequestRunner<*>,
    redirectActivity: RedirectActivity,
    runId: Int
) {
    // Any id other than 0 runs as 1
    redirectViewModel.run(RedirectCallback(redirectActivity, if (runId == 0) 0 else 1))
}
