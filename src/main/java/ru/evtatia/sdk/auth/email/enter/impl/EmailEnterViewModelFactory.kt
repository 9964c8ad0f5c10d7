/*
 * Builds the email-entry screen model by handing RuntimeViewModel three things: a feature name, a
 * block for the starting state, and a block that makes the business logic from the shared
 * interactor and an optional analytics logger.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class EmailEnterViewModelFactory(
    private val interactor: BaseEmailEnterInteractor,
    private val analyticsLogger: EmailEnterAnalyticsLogger?,
) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass is asked for, the result is a RuntimeViewModel over EmailEnter state,
     * action and effect, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>(
            FEATURE_EMAIL_ENTER,
            {
                // Starts with empty content and passes that state on once
                Out(EmailEnter.State.Content()) {
                    input { showState(state) }
                }
            },
            {
                // The business logic receives the model's showState, showEffect and source to
                // drive the screen, and analyticsLogger may be null.
                EmailEnterBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    interactor,
                    analyticsLogger,
                )
            },
        ) as T

    companion object {
        private const val FEATURE_EMAIL_ENTER = "EmailEnter"
    }
}
