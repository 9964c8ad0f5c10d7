/*
 * Confirms the entered code through the interactor, sending the content state's process id and the
 * session's remaining attempt count.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.confirmCode(content: PhoneCall.State.Content, action: PhoneCall.Action.ConfirmCode) =
    interactor.confirmCode(
        processId = content.processId,
        code = action.code,
        attemptsLeft = content.session.attemptsLeft
    )
