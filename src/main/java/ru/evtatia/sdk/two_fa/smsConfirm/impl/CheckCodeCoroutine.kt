/*
 * Routes a typed code into the interactor's length check, using the code length of the current
 * session content.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun checkCodeEffect(
    logic: SmsConfirmBusinessLogic,
    action: SmsConfirm.Action.CodeChanged,
    content: SmsConfirm.State.Content
): SmsConfirm.Action {
    return logic.interactor.checkCode(code = action.code, codeLength = content.session.codeLength)
}
