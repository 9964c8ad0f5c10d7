/*
 * Has the interactor check a newly typed code against the code length held in the Error state's
 * session.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * The action must be CodeChanged; any other action type makes the cast throw ClassCastException.
 */
internal suspend fun validateCodeCoroutine(action: EmailConfirm.Action, currentState: EmailConfirm.State.Error,
                                           businessLogic: EmailConfirmBusinessLogic) =
    businessLogic.interactor.validateCode(
        (action as EmailConfirm.Action.CodeChanged).confirmCode,
        currentState.session.codeLength
    )
