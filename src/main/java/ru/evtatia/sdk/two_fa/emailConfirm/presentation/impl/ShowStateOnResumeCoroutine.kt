package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * On resume, the state in outState.state is shown again without changes.
 */
internal suspend fun showStateOnResumeCoroutine(outState: OutBuilder<EmailConfirm.State, EmailConfirm.Action>, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.state)
