package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Only outState.state reaches showState, so the error state is displayed as given.
 */
internal suspend fun showErrorStateCoroutine(outState: OutBuilder<EmailConfirm.State, EmailConfirm.Action>,
                                             businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.state)
