/*
 * Stand-in for the two-factor SDK's email-code view-model factory (not available), shaped like
 * the sign-in features' factories.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.two_fa.DispatchingLambda
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/** [initialState] (the process to confirm) is shown first while the session opens. */
class EmailConfirmViewModelFactory(
    private val initialState: EmailConfirm.State,
    internal val interactor: EmailConfirmInteractor,
    private val analyticsLogger: EmailConfirmAnalyticsLogger?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>(
            FEATURE_EMAIL_CONFIRM,
            DispatchingLambda(1, initialState, this)
                as RuntimeViewModelScope<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>.() -> Out<EmailConfirm.State, EmailConfirm.Action>,
            { EmailConfirmBusinessLogic(showState, showEffect, source, interactor, analyticsLogger) }
        ) as T

    companion object {
        private const val FEATURE_EMAIL_CONFIRM = "TwoFaEmailConfirm"

        /** The first output: [state] is shown and the session for its process is opened. */
        fun create(
            state: EmailConfirm.State,
            factory: EmailConfirmViewModelFactory,
            scope: RuntimeViewModelScope<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
        ) = Out<EmailConfirm.State, EmailConfirm.Action>(state) {
            input { scope.showState(state) }
            input { factory.interactor.startAuthSession(state.processId) }
        }
    }
}
