package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Passes outState.a to showState, the same call as the other show helpers.
 */
internal suspend fun showStateAlternateCoroutine(outState: j_2<EmailConfirm.State>,
                                                 businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.a)
