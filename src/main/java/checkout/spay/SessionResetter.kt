/*
 * Puts the payment session back to its starting point. It turns the BNPL feature off, sets stage 5
 * and an initial payment state, and switches off the three flags on authHandler. It also clears
 * the cached request, response and session, and resets fields reached through type names such as
 * ScreenState, SeamlessAuthFeature, MetricFacade, LoadState and SdkState. Because those fields are
 * not per instance, one reset affects every user of that state, not just this instance.
 */
package checkout.spay

import spay.sdk.SdkState
import spay.sdk.domain.model.PayStrategy
import spay.sdk.view.BnplButtonCompositeView

class SessionResetter(
        val host: SPayDataContract,
        val eventBus: Marker,
        val featuresHandler: FeatureToggles,
        val authHandler: FeatureFlags,
        val cookieHandler: CookieHandler,
        seamlessAuthFeature: SeamlessAuthFeature,
        metricFacade: MetricFacade?,
        authRepository: AuthRepository2?,
) {

    /** Clears the session state; with [notifyPayStatus] the pay strategy also goes back to the base one. */
    fun reset(notifyPayStatus: Boolean) {
        featuresHandler.features[FeatureKey.BNPL]?.handle(FeatureEnabled(false))
        host.updateStage(5)
        eventBus.save(PaymentStateWrapper(InitialPaymentState, null, false))
        featuresHandler.features[FeatureKey.BNPL]?.handle(FeatureEnabled(false))
        authHandler.apply {
            isEnabledByMerch = false
            isEnabledByConfig = false
            isEnabledByBank = false
        }
        // The registry reset runs under LoadState.lock so it cannot interleave with other code
        // that locks the same object. The cached response and request below are cleared outside
        // the lock.
        synchronized(LoadState.lock) {
            SdkState.registry.reset()
        }
        LoadState.cachedResponse = null
        LoadState.cachedRequest = null
        SdkState.session = null
        host.requestCount = 0
        host.sessionCleared.value = true
        BnplButtonCompositeView.isInitialized = false

        if (notifyPayStatus) {
            host.payStrategy.value = PayStrategy.BasePay
        }

        ScreenState.isFirstAttempt = true
        ScreenState.isFirstRender = true
        cookieHandler.pendingCookie = null
        cookieHandler.cookieValue = ""
        SeamlessAuthFeature.seamlessToken = null
        MetricFacade.sessionId = null
        MetricFacade.isStarted = false
    }
}
