/*
 * Emits the same NavigateToHelp effect as showHelpEffectCoroutine; it reads no state and changes
 * none.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun showHelpEffectOnResumeCoroutine(businessLogic: EmailConfirmBusinessLogic) {
    businessLogic.showEffect(EmailConfirm.Effect.NavigateToHelp)
}
