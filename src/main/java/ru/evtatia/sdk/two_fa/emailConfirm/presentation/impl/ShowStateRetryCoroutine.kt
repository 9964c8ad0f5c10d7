package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Shows outState.state again; the state itself is not changed before display.
 */
internal suspend fun showStateRetryCoroutine(outState: OutBuilder<EmailConfirm.State, EmailConfirm.Action>, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.state)
