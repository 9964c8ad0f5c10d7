/*
 * Calls interactor.startAuthSession with only the content state's processId and returns its
 * result.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.startAuthSession(currentState: SmsConfirm.State.Content) =
    interactor.startAuthSession(processId = currentState.processId)
