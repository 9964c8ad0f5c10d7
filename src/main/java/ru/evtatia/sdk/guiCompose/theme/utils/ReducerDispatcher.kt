/*
 * Implements one two-argument function whose behaviour is picked by id. Ids 0 and 3 draw Compose
 * content. Ids 1, 2, 4 and any other id report metrics for a state/action pair, then pass that
 * pair on to the reducer or processor held in second. first and second are untyped and are cast
 * inside each branch, so the caller must supply the types that branch expects or invoke throws a
 * ClassCastException. The secondary constructor fixes id 1.
 */
package ru.evtatia.sdk.guiCompose.theme.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.UnbindConfirmationReducer
import ru.evtatia.sdk.kassa.payments.metrics.AuthLoginMetric
import ru.evtatia.sdk.kassa.payments.metrics.AuthStatusMetric
import ru.evtatia.sdk.kassa.payments.metrics.Metric
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.metrics.PaymentAuthMetric
import ru.evtatia.sdk.kassa.payments.metrics.ScreenUnbindMetric
import ru.evtatia.sdk.kassa.payments.metrics.UnbindCardMetric
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListAction
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.FullListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.OrdinaryListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.SbpBankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.SbpConfirmationAction
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.SelectOrdinaryBankAction
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ShowFullListAction
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListReducer
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthAction
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthCancelled
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthCompleted
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthStart
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState
import ru.evtatia.sdk.kassa.payments.threeDS.WebViewCallback
import ru.evtatia.sdk.kassa.payments.threeDS.WebViewFragment
import ru.evtatia.sdk.kassa.payments.unbind.UnbindAction
import ru.evtatia.sdk.kassa.payments.unbind.UnbindCardAction
import ru.evtatia.sdk.kassa.payments.unbind.UnbindCardConfirmed
import ru.evtatia.sdk.kassa.payments.unbind.UnbindScreenAction
import ru.evtatia.sdk.kassa.payments.unbind.UnbindState
import ru.evtatia.sdk.kassa.payments.userAuth.AuthAction
import ru.evtatia.sdk.kassa.payments.userAuth.AuthCancelled
import ru.evtatia.sdk.kassa.payments.userAuth.AuthFailed
import ru.evtatia.sdk.kassa.payments.userAuth.AuthState
import ru.evtatia.sdk.kassa.payments.userAuth.AuthSuccess
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthProcessor
import ui.WebViewContent

// Shared body of several two-argument lambdas; [id] selects which one runs.
class ReducerDispatcher(
    private val id: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * reporter becomes first and reducer second; branch 1 casts the reducer to a non-null type, so
     * a null one fails only when invoke runs.
     */
    constructor(reporter: MetricsReporter, reducer: BankListReducer?) : this(1, reporter, reducer)

    /**
     * For ids 0 and 3, p1 is a Composer and p2 an int of change flags, and the result is Unit. For
     * the other ids, p1 is a state, p2 an action, and the result is whatever the wrapped reducer
     * or processor returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val composer = p1 as Composer
                // Only the low two bits of p2 count. For example, 6 is binary 110 and 6 and 3 is
                // 2, so composer.D() runs if composer.h() is true; 5 gives 1 and always renders.
                if (((p2 as Number).toInt() and 3) == 2 && composer.h()) {
                    composer.D()
                } else {
                    // Here first must be a ComposeStyle and second a ComposableLambdaImpl.
                    StyledTheme.render(first as ComposeStyle, second as ComposableLambdaImpl, composer, 0)
                }
                Unit
            }
            1 -> {
                val reporter = first as MetricsReporter
                val state = p1 as BankListState
                val action = p2 as BankListAction
                // Params are null in every case of this branch, and a null name means no event is
                // reported.
                val events: List<Pair<String?, List<Metric>?>> =
                    if (action is ShowFullListAction && state is SbpBankListState) {
                        listOf(Pair("showBankFullList", null))
                    } else if (action is SelectOrdinaryBankAction && state is FullListState) {
                        reporter.reportFlag("actionSelectOrdinaryBank", !action.link.startsWith("http", false))
                        listOf(Pair(null, null))
                    } else if (action is SbpConfirmationAction && state is OrdinaryListState) {
                        listOf(Pair("actionSBPConfirmation", null))
                    } else {
                        listOf(Pair(null, null))
                    }
                // Reporting finishes before the reducer is called, so the metrics describe the
                // state before the action is applied.
                for ((name, params) in events) {
                    if (name != null) {
                        reporter.report(name, params)
                    }
                }
                (second as BankListReducer).invoke(state, action)
            }
            2 -> {
                val state = p1 as PaymentAuthState
                val action = p2 as PaymentAuthAction
                // Start reports PaymentAuthMetric(1), completion and cancellation both report 0,
                // and any other action reports nothing.
                val event: Pair<String?, List<Metric>?> = if (action == PaymentAuthStart) {
                    Pair("actionPaymentAuthorization", listOf(PaymentAuthMetric(1)))
                } else if (action is PaymentAuthCompleted) {
                    Pair("actionPaymentAuthorization", listOf(PaymentAuthMetric(0)))
                } else if (action is PaymentAuthCancelled) {
                    Pair("actionPaymentAuthorization", listOf(PaymentAuthMetric(0)))
                } else {
                    Pair(null, null)
                }
                val (name, params) = event
                if (name != null) {
                    (first as MetricsReporter).report(name, params)
                }
                (second as BankListReducer).invoke(state, action)
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val fragment = first as WebViewFragment
                // Same low-bit test on the change flags as in branch 0.
                if ((changed and 3) == 2 && composer.h()) {
                    composer.D()
                } else {
                    composer.L(-174897755)
                    val fragmentChanged = composer.z(fragment)
                    var callback = composer.x()
                    // Remembered callback is recreated only when the fragment changed or nothing is stored yet
                    if (fragmentChanged || callback === Composer.Companion.b) {
                        // WebViewCallback is built from the fragment and 2, and whatever is stored
                        // is then cast to a no-argument function for WebViewContent.
                        callback = WebViewCallback(fragment, 2)
                        composer.p(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onEvent = callback as () -> Any?
                    composer.F()
                    // In this branch second must be a Boolean, and it is passed straight through.
                    WebViewContent.show(onEvent, second as Boolean, composer, 0)
                }
                Unit
            }
            4 -> {
                val state = p1 as UnbindState
                val action = p2 as UnbindAction
                // A screen action with a card reports ScreenUnbindMetric(0) and one without
                // reports 1. Under actionUnbindBankCard, starting an unbind reports
                // UnbindCardMetric(0) and confirming it reports 1.
                val event: Pair<String?, List<Metric>?> = if (action is UnbindScreenAction) {
                    if (action.card != null) {
                        Pair("screenUnbindCard", listOf(ScreenUnbindMetric(0)))
                    } else {
                        Pair("screenUnbindCard", listOf(ScreenUnbindMetric(1)))
                    }
                } else if (action is UnbindCardAction) {
                    Pair("actionUnbindBankCard", listOf(UnbindCardMetric(0)))
                } else if (action is UnbindCardConfirmed) {
                    Pair("actionUnbindBankCard", listOf(UnbindCardMetric(1)))
                } else {
                    Pair(null, null)
                }
                val (name, params) = event
                if (name != null) {
                    (first as MetricsReporter).report(name, params)
                }
                (second as UnbindConfirmationReducer).invoke(state, action)
            }
            else -> {
                // Every id other than 0 to 4 lands here, so first must be a MetricsReporter and
                // second a UserAuthProcessor.
                val state = p1 as AuthState
                val action = p2 as AuthAction
                // Success sends AuthLoginMetric(2) plus the metric carried by the action.
                // Cancellation sends login and status 0/0, failure sends 1/1, and other actions
                // give null, which skips reporting.
                val params: List<Metric>? = when (action) {
                    is AuthSuccess -> listOf<Metric>(AuthLoginMetric(2), action.metric)
                    is AuthCancelled -> listOf<Metric>(AuthLoginMetric(0), AuthStatusMetric(0))
                    is AuthFailed -> listOf<Metric>(AuthLoginMetric(1), AuthStatusMetric(1))
                    else -> null
                }
                if (params != null) {
                    (first as MetricsReporter).report("actionMoneyAuthLogin", params)
                }
                (second as UserAuthProcessor).process(state, action)
            }
        }
    }

}
