package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Hands only the state held in outState.state to showState; nothing else is used.
 */
internal suspend fun showLoadingStateCoroutine(outState: OutBuilder<EmailConfirm.State, EmailConfirm.Action>,
                                               businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.state)
