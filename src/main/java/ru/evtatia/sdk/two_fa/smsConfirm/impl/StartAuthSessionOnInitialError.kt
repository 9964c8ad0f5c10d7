/*
 * Makes the same interactor.startAuthSession call as startAuthSession, but takes the processId
 * from an InitialError state.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.startAuthSessionOnInitialError(
    currentState: SmsConfirm.State.InitialError
) = interactor.startAuthSession(processId = currentState.processId)
