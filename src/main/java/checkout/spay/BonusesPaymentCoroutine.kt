/*
 * Starts a payment-plan pipeline for a request and returns that request at once. A BNPL plan flow
 * from PaymentService takes precedence, then a Spasibo bonuses flow, and either one is combined
 * with the given flow; with neither, the given flow alone is transformed. The chosen flow feeds
 * PaymentResultFlow on the given dispatcher, is wrapped in CatchingFlow, and is collected in a
 * coroutine launched in the caller's scope.
 */
package checkout.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

class BonusesPaymentCoroutine(
    val request: PaymentPlanRequest,
    val service: PaymentService,
    val flow: Flow<*>,
    val scope: CoroutineDispatcher,
) : suspend (CoroutineScope) -> PaymentPlanRequest {

    override suspend fun invoke(coroutineScope: CoroutineScope): PaymentPlanRequest {
        val gBnplFlow: Flow<*>? = service.getBnplPlanFlow(request.sessionId, request.bnplPlanBody)

        // Bonuses are requested only when paying with bonuses and a bonuses body is present
        val sessionId = request.sessionId
        val bonusesBody: SpasiboBonusesRequestBody? = request.spasiboBonusesBody
        val bonusesFlow: Flow<*>? = if ((service.stateStore as SpayStateStore).payStrategy.state.value == PayStrategy.PayWithBonuses && bonusesBody != null) {
            SpasiboBonusesFlow(SpasiboBonusesLoader(service.repository, SpasiboBonusesRequest(sessionId, bonusesBody), Dispatchers.IO))
        } else {
            null
        }

        // If both a BNPL flow and a bonuses flow exist, only the BNPL flow is combined, because
        // the branches are checked in order.
        val requestFlow: Flow<*> = when {
            gBnplFlow != null -> combine(gBnplFlow, flow, StrategyCombiner(0))
            bonusesFlow != null -> combine(bonusesFlow, flow, StrategyCombiner(1))
            else -> flow.transformLatest(StrategyTransform())
        }

        val resultFlow = PaymentResultFlow(requestFlow, service, request, scope, 1).flowOn(scope)

        val renderActionFlow = CatchingFlow(resultFlow, service)

        // Collection is launched, not awaited, so results arrive after invoke has returned.
        coroutineScope.launch { renderActionFlow.collect() }
        return request
    }
}
