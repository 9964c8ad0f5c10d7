/*
 * Emits the SMS-confirmation success effect through the business logic.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun showConfirmSuccess(logic: SmsConfirmBusinessLogic) {
    logic.showEffect(SmsConfirm.Effect.ConfirmSmsSuccess)
}
