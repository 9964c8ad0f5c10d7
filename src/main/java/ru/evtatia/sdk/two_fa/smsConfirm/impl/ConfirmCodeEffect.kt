/*
 * Calls interactor.confirmCode with the content state's processId, its remaining attempts and a
 * ConfirmCode action's code; other action types throw ClassCastException.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.confirmCodeEffect(
    action: SmsConfirm.Action,
    currentState: SmsConfirm.State.Content
) = interactor.confirmCode(
    processId = currentState.processId,
    code = (action as SmsConfirm.Action.ConfirmCode).code,
    attemptsLeft = currentState.session.attemptsLeft
)
