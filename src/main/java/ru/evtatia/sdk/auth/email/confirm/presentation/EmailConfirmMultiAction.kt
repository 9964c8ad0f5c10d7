/*
 * Packs three captured values and a case number into one single-argument callback so that
 * unrelated flows can share one class. Those flows are email-confirm UI mapping, logout, bank list
 * handling, payment option loading, two-factor session navigation and entry point display. invoke
 * casts first, second, third and the argument p1 to the types the chosen branch needs. It then
 * either delegates to another function or does the work inline. Branches 0, 2 and the else branch
 * return what they build. The inline branches 1, 3 and 4 return Completion.INSTANCE.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import android.content.Context

import androidx.navigation.NavHostController

import com.lormero.sdk.core.q_2

import errors.InvalidArgumentException
import functions.ActionCallback
import functions.ConnectionBlock

import org.threeten.bp.OffsetDateTime

import results.Completion

import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.theme.utils.CompositeCallback
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.http.HostProvider
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListHandler
import ru.evtatia.sdk.kassa.payments.paymentAuth.AuthHandler
import ru.evtatia.sdk.kassa.payments.paymentAuth.CollectionException
import ru.evtatia.sdk.kassa.payments.paymentOptionList.CollectorException
import ru.evtatia.sdk.kassa.payments.paymentOptionList.FallbackContent
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionListDependencies
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionListLogic
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListHolder
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionLoadLambda
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionSuspendLambda
import ru.evtatia.sdk.march.Dispatcher
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.showNextParentScreen
import ru.evtatia.sdk.two_fa.getNextAvailableSession
import ru.evtatia.sdk.two_fa.navigateTo

/**
 * Callback holding three captured values; [caseIndex] selects which action runs.
 */
class EmailConfirmMultiAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : ConnectionBlock {
    @Suppress("ComplexMethod", "CyclomaticComplexity", "UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // All casts are unchecked, so a holder built with values in the wrong order throws
        // ClassCastException only when it is invoked. Any index outside 0..4 reaches
        // showNextParentScreen.
        return when (caseIndex) {
            0 -> mapToUiState(
                (first as ResourceMapper),
                (second as String),
                (third as OffsetDateTime),
                (p1 as EmailConfirm.State)
            )
            1 -> {
                    // A null argument ends the call with no logout. Past this check p1 is
                    // smart-cast to a non-null String.
                    if ((p1 as String?) == null) return Completion.INSTANCE
                    // Logout happens only when the payment parameters list YOO_MONEY among their
                    // method types; otherwise the branch does nothing.
                    if (PaymentMethodType.YOO_MONEY in (first as PaymentParameters).paymentMethodTypes) {
                        EvtaTiaAuth.logout(
                            (second as Context).applicationContext,
                            p1,
                            if ((third as HostProvider).useCustomHost) third.hostParameters.host
                            else third.configRepository.getConfig().evtaTiaApiEndpoint
                        )
                    }
                    Completion.INSTANCE
                }
            // The BankListHandler is built from the scope's state, effect and source callbacks
            // plus second and third. It is wrapped with the metrics reporter in a
            // CompositeCallback, and that object is the result.
            2 -> CompositeCallback(
                    2,
                    (first as MetricsReporter),
                    BankListHandler(
                        (p1 as RuntimeViewModelScope<*, *, *>).stateCallback,
                        p1.effectCallback,
                        p1.sourceCallback,
                        (second as CollectionException),
                        (third as AuthHandler)
                    )
                )
            3 -> {
                    val param = first as PaymentOptionListHolder
                    val action = second as OptionListLogic
                    val outputBindings = third as OptionListDependencies
                    val dispatcher = p1 as Out<*, *>
                    val bindSbpAction = param.content
                    // The action depends on the holder's content type. Only CollectorException and
                    // FallbackContent are handled.
                    when (bindSbpAction) {
                        is CollectorException -> {
                            // Takes the first LinkedCard among the options, or null when there is
                            // none.
                            val linkedCard = bindSbpAction.options
                                .filterIsInstance<LinkedCard>()
                                .firstOrNull()
                            // With no linked card, a PaymentOptionLoadLambda is passed to q_2.Q,
                            // and then the logic's defaultOutput is passed to q_2.K, in that
                            // order. With a linked card, action.proceed receives the holder
                            // instead.
                            if (linkedCard == null) {
                                q_2.Q(
                                    dispatcher,
                                    PaymentOptionLoadLambda(action, outputBindings, param, dispatcher, null, 1)
                                )
                                q_2.K(dispatcher, action.defaultOutput)
                            } else {
                                action.proceed(dispatcher, param)
                            }
                        }
                        is FallbackContent -> {
                            q_2.K(
                                dispatcher,
                                PaymentOptionSuspendLambda(action, dispatcher, null, 8)
                            )
                        }
                        else -> {
                            // Any other content type throws. There is no fallback path.
                            throw InvalidArgumentException(0)
                        }
                    }
                    Completion.INSTANCE
                }
/**
 * Навигация TwoFaNavHost по сессиям
 */
            4 -> {
                    val availableSessions = first as MutableList<Any?>
                    val navController = second as NavHostController
                    val completeAction = third as ActionCallback
                    val newSessions = p1 as List<*>
                    // Non-empty results are appended to the captured list, which mutates the
                    // caller's list in place. An empty list means no further sessions.
                    if (newSessions.isNotEmpty()) {
                        availableSessions.addAll(newSessions)
                        // The route is "<navigateTo of the next session>/<next session>".
                        // getNextAvailableSession is evaluated twice on the same list. The
                        // navigation pops back to destination id 0 inclusively, so the new session
                        // screen is not stacked over the previous one.
                        navController.navigate(
                            route = "${availableSessions.getNextAvailableSession().navigateTo()}/${
                                availableSessions.getNextAvailableSession()
                            }"
                        ) { popUpTo(0) { inclusive = true } }
                    } else {
                        // With no new sessions there is no navigation, and the completion action
                        // runs instead.
                        completeAction.invoke()
                    }
                    Completion.INSTANCE
                }
            else -> showNextParentScreen(
                    (first as ru.evtatia.sdk.two_fa.utils.ResourceMapper),
                    (second as Context),
                    (third as Dispatcher),
                    (p1 as EntryPoint.State)
                )
        }
    }
}
