/*
 * Submits the entered code to the interactor with the Confirm state's process id and remaining
 * attempt count.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun confirmCodeEffect(
    logic: SmsConfirmBusinessLogic,
    confirm: SmsConfirm.State.Confirm,
    action: SmsConfirm.Action.ConfirmCode
): SmsConfirm.Action = logic.interactor.confirmCode(confirm.processId, action.code, confirm.session.attemptsLeft)
