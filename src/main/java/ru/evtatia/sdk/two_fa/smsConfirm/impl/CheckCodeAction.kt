/*
 * Hands interactor.checkCode the code from a CodeChanged action and the session code length; other
 * action types throw ClassCastException.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.checkCodeAction(
    action: SmsConfirm.Action,
    currentState: SmsConfirm.State.Error
) = interactor.checkCode(
    code = (action as SmsConfirm.Action.CodeChanged).code,
    codeLength = currentState.session.codeLength
)
