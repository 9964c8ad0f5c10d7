package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Only outState.a reaches showState, so the error state is displayed as given.
 */
internal suspend fun showErrorStateCoroutine(outState: j_2<EmailConfirm.State>,
                                             businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.a)
