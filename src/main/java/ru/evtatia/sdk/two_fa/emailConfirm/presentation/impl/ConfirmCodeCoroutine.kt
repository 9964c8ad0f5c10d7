/*
 * Passes the content state's process id, entered code and session attempts left to the
 * interactor's confirmCode, returning its result.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun confirmCodeCoroutine(content: EmailConfirm.State.Content, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.interactor.confirmCode(content.processId, content.confirmCode, content.session.attemptsLeft)
