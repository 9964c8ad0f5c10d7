/*
 * Emits the same ShowHelp effect as showHelpEffect and reads no state or action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showHelpEffectOnError() {
    showEffect(SmsConfirm.Effect.ShowHelp)
}
