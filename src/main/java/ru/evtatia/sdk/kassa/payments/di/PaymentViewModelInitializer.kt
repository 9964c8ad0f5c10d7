/*
 * Acts as a factory function keyed by a case number and backed by one dependency component. Case 0
 * creates an initial screen state from the configured light logo URL. It wraps that state in an
 * `Out`, hands it to `q_2.K` twice (once with each of two listeners) and returns its state and
 * effects as a `StateWithEffects`. Any other case gathers many dependencies from the component and
 * the view-model scope, builds a payment-option-list use case, and returns an
 * `SbpConfirmationHandler` built on it.
 */
package ru.evtatia.sdk.kassa.payments.di

import functions.ConnectionBlock
import com.lormero.sdk.core.q_2
import factory.PaymentOptionsFactory
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.ClientsClickListener
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.DatabaseFragmentClickListener
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpConfirmationHandler
import ru.evtatia.sdk.kassa.payments.paymentOptionList.FragmentClickListener3
import ru.evtatia.sdk.kassa.payments.paymentOptionList.GetPaymentOptionListUseCase
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.march.StateWithEffects

internal class PaymentViewModelInitializer(
    private val component: BaseCollection,
    private val caseId: Int
) : ConnectionBlock<Any?, Any> {

    /**
     * Both branches cast `p1` to `RuntimeViewModelScope`, so any other argument throws
     * `ClassCastException`. The return type is `Any` because the two branches return unrelated
     * types.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseId) {
            0 -> {
                val scope = p1 as RuntimeViewModelScope<*, *>
                // The config is fetched on every call, so a changed config takes effect the next
                // time the initializer runs.
                val evtaTiaLogoUrlLight = component.configProvider.getConfig().evtaTiaLogoUrlLight
                val initialState = FragmentClickListener3(evtaTiaLogoUrlLight)
                val out = Out<Any, Any>(initialState)
                val effector = ClientsClickListener(scope, out, null, 3)
                q_2.K(out, effector)
                val reaction = DatabaseFragmentClickListener(component, null, 3)
                q_2.K(out, reaction)
                // State and effects are read from `out` only after both `q_2.K` calls.
                // `StateWithEffects` takes effects first and state second.
                val state = out.state
                val effects = out.effects
                StateWithEffects(effects, state)
            }
            else -> {
                val scope = p1 as RuntimeViewModelScope<*, *>
                val startMetricReporter = component.startMetricReporter
                val paymentFlowCoroutine = scope.paymentFlowCoroutine
                val paymentParameters = scope.paymentParameters
                val appLogger = scope.appLogger
                val googlePayHandler = component.googlePayHandler
                val userRepository = component.userRepository
                // The parameters from the component are passed alongside `paymentParameters` from
                // the scope; the use case receives both.
                val paymentParameters1 = component.paymentParameters
                // `settings.value` is read once here, so the use case keeps the value current at
                // this call rather than tracking later changes.
                val featureFlagRepository = component.settings.value
                val shopPropertiesRepository = component.shopPropertiesRepository
                val paymentAuthRequiredGateway = component.paymentAuthRequiredGateway
                val paymentIsAuthorizedUseCase = component.paymentIsAuthorizedUseCase
                val configProvider = component.configProvider
                val errorReporter = component.errorReporter
                val paymentOptionFactory = PaymentOptionsFactory(component, 8)
                // A new use case is built on every call and is not kept anywhere; it is reachable
                // only through the returned handler.
                val getPaymentOptionListHandler = GetPaymentOptionListUseCase(
                    paymentFlowCoroutine,
                    paymentParameters,
                    appLogger,
                    googlePayHandler,
                    paymentParameters1,
                    featureFlagRepository,
                    userRepository,
                    paymentAuthRequiredGateway,
                    shopPropertiesRepository,
                    paymentIsAuthorizedUseCase,
                    configProvider,
                    paymentOptionFactory,
                    errorReporter
                )
                val appSdkLogger = component.appSdkLogger
                val sbpConfirmationHandler = SbpConfirmationHandler(
                    startMetricReporter,
                    getPaymentOptionListHandler,
                    appSdkLogger,
                    errorReporter
                )
                sbpConfirmationHandler
            }
        }
    }
}
