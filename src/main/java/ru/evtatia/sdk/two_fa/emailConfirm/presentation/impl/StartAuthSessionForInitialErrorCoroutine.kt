/*
 * Makes the same interactor call as the Error variant, but takes the process id from an
 * InitialError state.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun startAuthSessionForInitialErrorCoroutine(
    error: EmailConfirm.State.InitialError,
    businessLogic: EmailConfirmBusinessLogic,
) = businessLogic.interactor.startAuthSession(error.processId)
