/*
 * Turns a technical failure action into a ShowFailure effect carrying the same failure.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun showFailure(
    logic: SmsConfirmBusinessLogic,
    action: SmsConfirm.Action.TechnicalFail
) {
    logic.showEffect(SmsConfirm.Effect.ShowFailure(action.failure))
}
