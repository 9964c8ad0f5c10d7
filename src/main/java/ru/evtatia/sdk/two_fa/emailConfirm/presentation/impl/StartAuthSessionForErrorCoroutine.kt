/*
 * Starts an auth session from an Error state by passing its process id to the interactor, and
 * returns the interactor's result unchanged.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun startAuthSessionForErrorCoroutine(error: EmailConfirm.State.Error,
                                                       businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.interactor.startAuthSession(error.processId)
