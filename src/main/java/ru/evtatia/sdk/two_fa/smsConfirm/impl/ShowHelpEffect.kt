/*
 * Emits the fixed ShowHelp effect through showEffect and reads no state or action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showHelpEffect() {
    showEffect(SmsConfirm.Effect.ShowHelp)
}
