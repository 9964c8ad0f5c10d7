package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Shows outState.a again; the state itself is not changed before display.
 */
internal suspend fun showStateRetryCoroutine(outState: j_2<EmailConfirm.State>, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.a)
