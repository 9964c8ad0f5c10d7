/*
 * Stand-in for the sign-in SDK's email-enter logic and its interactor (not available), written
 * from the contract, the abstract interactor and the stand-in repositories.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.registration.RegistrationRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

fun interface EmailEnterAnalyticsLogger {
    fun onEvent(name: String)
}

internal class EmailEnterInteractorImpl(
    serverTimeRepository: ServerTimeRepository,
    private val registrationRepository: RegistrationRepository,
) : BaseEmailEnterInteractorImpl(serverTimeRepository) {

    override suspend fun sendEmail(action: Action.SendEmail, email: String): Action =
        registrationRepository.sendEmail(action.processType, action.processId, email).toAction()

    override suspend fun registrationConfirmEmail(processId: String): Action =
        registrationRepository.registrationConfirmEmail(processId).toAction()

    private fun Result<String>.toAction(): Action = fold(
        onSuccess = { Action.SendEmailSuccess(it) },
        onFailure = { Action.SendEmailFailure(it as ru.evtatia.sdk.auth.api.model.Failure) },
    )
}

internal class EmailEnterBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: BaseEmailEnterInteractor,
    private val analyticsLogger: EmailEnterAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        val content = when (state) {
            is State.Content -> state
            is State.Loading -> state.content
        }
        return when (action) {
            is Action.ChangeEmail -> Out(content.copy(email = action.email)) {
                input { interactor.validateEmail(action.email) }
            }
            is Action.EmailChanged -> show(State.Content(action.email, action.isEmailValid))
            is Action.CheckExpiration -> loading(content) { interactor.checkExpiration(action) }
            is Action.SendEmail -> loading(content) { interactor.sendEmail(action, content.email) }
            is Action.SendEmailSuccess -> effect(content, Effect.ShowNextStep(action.processId))
            is Action.SendEmailFailure ->
                effect(content.copy(error = (action.failure as? FeatureFailure)?.error), Effect.ShowFailure(action.failure))
            Action.Expired -> effect(content, Effect.ShowExpireDialog)
            Action.RestartProcess -> effect(content, Effect.RestartProcess)
            is Action.SendAnalyticsForScreen -> {
                analyticsLogger?.onEvent("emailEnterScreen:${action.processType}")
                Out(state) { input { source() } }
            }
        }
    }

    private fun show(state: State) = Out<State, Action>(state) { input { showState(state) } }

    private fun loading(content: State.Content, request: suspend () -> Action) =
        Out<State, Action>(State.Loading(content)) {
            input { showState(this.state) }
            input(request)
        }

    private fun effect(state: State, effect: Effect) = Out<State, Action>(state) {
        input { showState(state) }
        input { showEffect(effect) }
    }
}
