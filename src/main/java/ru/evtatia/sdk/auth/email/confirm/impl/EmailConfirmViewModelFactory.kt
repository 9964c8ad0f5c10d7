/*
 * Builds the email-confirm view model as a RuntimeViewModel tagged with a feature name, whose
 * initial state and business logic are both created from the scope that RuntimeViewModel supplies.
 * The business logic is wired to that scope's showState, showEffect and source, plus the injected
 * interactor and optional analytics logger.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelScope

internal class EmailConfirmViewModelFactory(
    private val interactor: BaseEmailConfirmInteractor,
    private val analyticsLogger: EmailConfirmAnalyticsLogger?
) : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected, so every request gets this RuntimeViewModel and callers must
     * ask for a compatible type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>(
            FEATURE_EMAIL_CONFIRM,
            ::createInitialState,
            ::createBusinessLogic
        ) as T

    /**
     * analyticsLogger may be null and is handed over unchanged.
     */
    private fun createBusinessLogic(m: RuntimeViewModelScope<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>) = EmailConfirmBusinessLogic(
        m.showState,
        m.showEffect,
        m.source,
        interactor,
        analyticsLogger
    )

    companion object {

        private const val FEATURE_EMAIL_CONFIRM = "EmailConfirm"

        // Starts in the invalid state and immediately publishes it.
        private fun createInitialState(m: RuntimeViewModelScope<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>) =
            Out<EmailConfirm.State, EmailConfirm.Action>(EmailConfirm.State.Invalid(isLoading = true)) {
                input { m.showState(state) }
            }
    }
}
