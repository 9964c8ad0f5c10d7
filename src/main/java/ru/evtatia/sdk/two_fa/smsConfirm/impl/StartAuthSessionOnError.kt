/*
 * Makes the same interactor.startAuthSession call as startAuthSession, but takes the processId
 * from an Error state.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.startAuthSessionOnError(
    currentState: SmsConfirm.State.Error
) = interactor.startAuthSession(processId = currentState.processId)
