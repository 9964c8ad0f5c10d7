// Stand-ins for the bank pay SDK's session, cookie and feature pieces that its object graph and
// coroutines use (checkout.spay), which can't be had: only the members the SDK's files call.
package checkout.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

/** The web sign-in cookies of the SDK's session. */
class CookieHandler {
    var pendingCookie: String? = null
    var cookieValue: String = ""
}

/** Seamless sign-in through the bank; the bank's sign-in can't be had, so no token is ever issued. */
class SeamlessAuthFeature {
    companion object {
        @JvmField
        var seamlessToken: String? = null
    }
}

/** The keys of the feature toggles. */
typealias FeatureKey = FeatureTag

/** Switches a feature on or off. */
data class FeatureEnabled(val enabled: Boolean)

/** Hands an event to the feature's rule. */
fun FeatureRule.handle(event: Any?): Any? = evaluate(event)

/** Saves the payment state in the SDK's storage. */
fun Marker.save(state: Any?) {
    (this as? SPayStorageImpl)?.paymentState?.value = state
}

/** What a payment plan request carries: the session and the bodies of the plan and bonuses requests. */
data class PaymentPlanRequest(
    val sessionId: String?,
    val bnplPlanBody: PaymentBnplPlanRequestBody?,
    val spasiboBonusesBody: SpasiboBonusesRequestBody?,
)

/** The SDK's state store with the chosen pay strategy. */
class SpayStateStore(val payStrategy: StrategyHolder = StrategyHolder())

/** The plan and bonuses requests of the pay flow. Billing is not rebuilt: the gateway answers every request unpaid. */
class PaymentService(val repository: SPayApiHolder, val stateStore: Any? = SpayStateStore()) {
    /** The pay-in-parts plan, asked for only when a plan body is given. */
    fun getBnplPlanFlow(
        sessionId: String?,
        body: PaymentBnplPlanRequestBody?,
    ): Flow<*>? =
        body?.let { flow { emit(repository.api.getPaymentBnplPlan(it)) } }
}

/** A bonuses request of the session. */
data class SpasiboBonusesRequest(val sessionId: String?, val body: SpasiboBonusesRequestBody)

/** Asks the gateway for the user's bonuses on the given dispatcher. */
class SpasiboBonusesLoader(
    val repository: SPayApiHolder,
    val request: SpasiboBonusesRequest,
    val dispatcher: CoroutineDispatcher,
) {
    fun load(): Flow<Any?> =
        flow { emit(repository.api.getSpasiboBonuses(request.body, "v1")) }.flowOn(dispatcher)
}

/** The bonuses answer as a flow. */
class SpasiboBonusesFlow(loader: SpasiboBonusesLoader) : Flow<Any?> by loader.load()

/** Pairs the plan (kind 0) or the bonuses (kind 1) with the payment state. */
class StrategyCombiner(val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first to second
}

/** Passes the payment state on with no plan or bonuses. */
class StrategyTransform : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(null to value)
    }
}

/** The results of a payment plan request, in the order they come. */
class PaymentResultFlow(
    upstream: Flow<*>,
    val service: PaymentService,
    val request: PaymentPlanRequest,
    val dispatcher: CoroutineDispatcher,
    val kind: Int,
) : Flow<Any?> by upstream

/** Ends the flow quietly on a failure. */
class CatchingFlow(upstream: Flow<Any?>, val service: PaymentService) :
    Flow<Any?> by upstream.catch(action = {})

/** The binding use cases' sink of screen actions: it hands them to the holder's reducer. */
class ActionSink(private val reducer: PermissionType) {
    fun tryEmit(action: Any): Boolean {
        reducer.dispatch(action)
        return true
    }
}

/** The reducer of the binding use cases, as the sink they emit their screen actions to. */
val LinkClickListener.permission: ActionSink
    get() = ActionSink(reducer as PermissionType)

/** Loading of a binding request has started. */
class LoadingStarted : LoadingStatus()

/** The binding OTP was sent; the OTP screen shows the given state. */
data class OtpCreated(val state: Any?)
