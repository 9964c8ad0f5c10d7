package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Displays st.a through showState; the call's result is returned unchanged.
 */
internal suspend fun showStateFinalCoroutine(st: j_2<EmailConfirm.State>, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(st.a)
