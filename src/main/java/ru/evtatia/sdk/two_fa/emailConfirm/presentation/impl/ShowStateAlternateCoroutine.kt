package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Passes outState.state to showState, the same call as the other show helpers.
 */
internal suspend fun showStateAlternateCoroutine(outState: OutBuilder<EmailConfirm.State, EmailConfirm.Action>,
                                                 businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.state)
