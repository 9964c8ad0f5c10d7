package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Displays st.state through showState; the call's result is returned unchanged.
 */
internal suspend fun showStateFinalCoroutine(st: OutBuilder<EmailConfirm.State, EmailConfirm.Action>, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(st.state)
