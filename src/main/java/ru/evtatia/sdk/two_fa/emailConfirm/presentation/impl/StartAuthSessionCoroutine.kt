/*
 * Starts an auth session on the interactor for the content state's process id and returns the
 * interactor's result.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun startAuthSessionCoroutine(content: EmailConfirm.State.Content, businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.interactor.startAuthSession(content.processId)
