package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Hands only the state held in outState.a to showState; nothing else is used.
 */
internal suspend fun showLoadingStateCoroutine(outState: j_2<EmailConfirm.State>,
                                               businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.a)
