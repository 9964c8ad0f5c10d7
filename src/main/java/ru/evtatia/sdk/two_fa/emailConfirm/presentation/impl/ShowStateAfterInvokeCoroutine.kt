package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Shows the state in st.a; nothing else in st is read.
 */
internal suspend fun showStateAfterInvokeCoroutine(st: j_2<EmailConfirm.State>, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(st.a)
