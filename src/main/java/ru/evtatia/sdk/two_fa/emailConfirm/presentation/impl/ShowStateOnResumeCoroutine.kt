package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * On resume, the state in outState.a is shown again without changes.
 */
internal suspend fun showStateOnResumeCoroutine(outState: j_2<EmailConfirm.State>, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.showState(outState.a)
