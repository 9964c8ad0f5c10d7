/*
 * Runs the same code check as from content, but takes the code length from the error state's
 * session.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.checkCodeFromError(action: PhoneCall.Action.CodeChanged, error: PhoneCall.State.Error) =
    interactor.checkCode(
        action.code,
        error.session.codeLength
    )
