package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Shows the state in st.state; nothing else in st is read.
 */
internal suspend fun showStateAfterInvokeCoroutine(st: OutBuilder<EmailConfirm.State, EmailConfirm.Action>, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(st.state)
