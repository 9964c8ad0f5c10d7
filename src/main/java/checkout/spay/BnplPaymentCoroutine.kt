package checkout.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class BnplPaymentCoroutine(
    val viewModel: SdkEventHandler,
    val request: BnplPaymentParams,
    val scope: CoroutineDispatcher,
    val kind: Int,
) : suspend () -> Unit {

    // Kind 0 resets the BNPL state and runs the payment on the given dispatcher,
    // any other kind hands the payment to the handler.
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                // The nullable cast means that, without a BNPL repository, the progress reset is
                // skipped but the payment still runs.
                val repository = viewModel.repositoryRegistry.repositories[PaymentFeature.BNPL] as CardRepository?
                repository?.setCallback(ProgressEvent(false))

                // The given dispatcher is joined with one more context element before running the
                // action.
                withContext(
                    Dispatchers.IO + scope as CoroutineContext,
                    BnplPaymentAction(viewModel, request, scope)
                )
            }
            else -> {
                viewModel.payBnpl(request, scope)
            }
        }
    }
}
