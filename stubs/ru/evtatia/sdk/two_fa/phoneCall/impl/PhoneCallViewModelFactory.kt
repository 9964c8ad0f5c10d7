/*
 * Stand-in for the two-factor SDK's phone-call-code view-model factory (not available), shaped
 * like the sign-in features' factories.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.two_fa.DispatchingLambda
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/** [initialState] (the process to confirm) is shown first while the session opens. */
class PhoneCallViewModelFactory(
    private val initialState: PhoneCall.State,
    internal val interactor: PhoneCallInteractor,
    private val analyticsLogger: PhoneCallAnalyticsLogger?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>(
            FEATURE_PHONE_CALL,
            DispatchingLambda(3, initialState, this)
                as RuntimeViewModelScope<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>.() -> Out<PhoneCall.State, PhoneCall.Action>,
            { PhoneCallBusinessLogic(showState, showEffect, source, interactor, analyticsLogger) }
        ) as T

    companion object {
        private const val FEATURE_PHONE_CALL = "PhoneCall"

        /** The first output: [state] is shown and the session for its process is opened. */
        fun create(
            state: PhoneCall.State,
            factory: PhoneCallViewModelFactory,
            scope: RuntimeViewModelScope<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>,
        ) = Out<PhoneCall.State, PhoneCall.Action>(state) {
            input { scope.showState(state) }
            input { factory.interactor.startAuthSession(state.processId) }
        }
    }
}
