// Stand-ins for the bank pay SDK's use-case bodies and their inputs (checkout.spay), which can't be
// had: the merged suspend actions its use-case handlers run (BindingSessionIdAction,
// ClientsClickListener, EventCollector, SdkFlowCollector) and the types they take. The gateway
// can't be had: each action asks the handler's repository, whose calls answer unpaid, and hands
// the answer on to the handler's dispatcher. Billing is not rebuilt: no order is paid.
package checkout.spay

import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Checks a binding before its session is asked for. */
interface BindingValidator

/** Settings of the SDK the binding use case reads. */
interface SdkSettings

/** Sends the SDK's analytics; the analytics service can't be had. */
interface SPayAnalytics

/** Input of the order request: the merchant's authorization and the order body. */
data class GetPaymentOrderParams(val authorization: String?, val body: PaymentOrderRequestBody)

/** A UI event a use case handles. */
interface SdkEvent

/** What a flow event carries. */
class FlowEventPayload

/** Sent when the auth flow starts. */
data class FlowEvent(val payload: FlowEventPayload)

/** Dispatches the flow's events and sends its flow events. */
interface FlowController : PermissionType {
    fun send(event: Any) = dispatch(event)
}

/** Asks for the binding session and hands the answer to the handler's dispatcher. */
class BindingSessionIdAction(
    private val handler: BindingSessionIdHandler,
    private val body: BindingSessionIdRequestBody,
    private val context: CoroutineContext,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        handler.repository.getBindingSessionId(body).also { handler.mapper.dispatch(it ?: Unit) }
}

/** Asks for the payment order and hands the answer to the handler's dispatcher. */
class ClientsClickListener(
    private val handler: PaymentFlowHandler,
    private val params: GetPaymentOrderParams,
    private val context: CoroutineContext,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        handler.mapper.getPaymentOrder(params.body).also { handler.repository.dispatch(it ?: Unit) }
}

/** Hands the UI event to the handler's navigator. */
class EventCollector(
    private val handler: SdkEventHandler,
    private val event: SdkEvent,
    private val context: CoroutineContext,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = handler.navigator.dispatch(event)
}

/** Sends the auth request and hands the answer to the handler's navigator. */
class SdkFlowCollector(
    private val handler: FlowHandler,
    private val params: GetSdkAuthUseCaseRequestParams,
    private val context: CoroutineContext,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        handler.repository.request(params.sdkAuthRequestBody).also { handler.navigator.dispatch(it) }
}

/** Sets whether the pay-in-parts payment is in progress. */
data class ProgressEvent(val inProgress: Boolean) : FlagEvent

/** Input of the pay-in-parts payment: the online payment's body. */
data class BnplPaymentParams(val body: spay.sdk.domain.model.request.PayOnlineRequestBody)

/** The repositories of the SDK's features, by feature; the pay-in-parts one resets its progress. */
class FeatureRepositoryRegistry(val repositories: MutableMap<FeatureTag, Any?> = mutableMapOf())

/** The SDK's one registry of feature repositories. */
val sharedFeatureRepositories = FeatureRepositoryRegistry()

/** The feature repositories a use-case handler reaches. */
val SdkEventHandler.repositoryRegistry: FeatureRepositoryRegistry get() = sharedFeatureRepositories

/** Runs the pay-in-parts payment on the dispatcher. */
suspend fun SdkEventHandler.payBnpl(request: BnplPaymentParams, dispatcher: kotlin.coroutines.CoroutineContext): Any? =
    kotlinx.coroutines.withContext(dispatcher) { BnplPaymentAction(this@payBnpl, request, dispatcher).invoke(this) }

/** Pays in parts online and hands the answer to the handler's navigator; billing is not rebuilt, so it stays unpaid. */
class BnplPaymentAction(
    private val handler: SdkEventHandler,
    private val request: BnplPaymentParams,
    private val context: CoroutineContext,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        handler.repository.payOnline(request.body).also { handler.navigator.dispatch(it ?: Unit) }
}
