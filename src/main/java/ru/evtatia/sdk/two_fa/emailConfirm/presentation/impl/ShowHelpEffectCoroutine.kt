/*
 * Emits the NavigateToHelp effect through the business logic and leaves the state unchanged.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal suspend fun showHelpEffectCoroutine(businessLogic: EmailConfirmBusinessLogic) {
    businessLogic.showEffect(EmailConfirm.Effect.NavigateToHelp)
}
