/*
 * Stand-in for the two-factor SDK's SMS-code view-model factory (not available), shaped like the
 * sign-in features' factories.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.two_fa.DispatchingLambda
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/** [initialState] (the process to confirm) is shown first while the session opens. */
class SmsConfirmViewModelFactory(
    private val initialState: SmsConfirm.State,
    internal val interactor: SmsConfirmInteractor,
    private val analyticsLogger: SmsConfirmAnalyticsLogger?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>(
            FEATURE_SMS_CONFIRM,
            DispatchingLambda(4, initialState, this)
                as RuntimeViewModelScope<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>.() -> Out<SmsConfirm.State, SmsConfirm.Action>,
            { SmsConfirmBusinessLogic(showState, showEffect, source, interactor, analyticsLogger) }
        ) as T

    companion object {
        private const val FEATURE_SMS_CONFIRM = "SmsConfirm"

        /** The first output: [state] is shown and the session for its process is opened. */
        fun create(
            state: SmsConfirm.State,
            factory: SmsConfirmViewModelFactory,
            scope: RuntimeViewModelScope<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>,
        ) = Out<SmsConfirm.State, SmsConfirm.Action>(state) {
            input { scope.showState(state) }
            input { factory.interactor.startAuthSession(state.processId) }
        }
    }
}
