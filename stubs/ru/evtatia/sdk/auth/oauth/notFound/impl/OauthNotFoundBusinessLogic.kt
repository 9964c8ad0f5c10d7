/*
 * Stand-in for the sign-in SDK's "account not connected" logic and interactor (not available),
 * written from the contract, the interactor interface and the stand-in repositories.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.process.ProcessRepository
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound.Action
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound.Effect
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

internal class OauthNotFoundInteractorImpl(
    private val processRepository: ProcessRepository,
) : OauthNotFoundInteractor {

    override suspend fun initAuthorization(processId: String): Action =
        processRepository.initAuthorization(processId).toAction()

    override suspend fun initRegistration(processId: String, processType: ProcessType): Action =
        processRepository.initRegistration(processId, processType).toAction()

    private fun Result<String>.toAction(): Action =
        fold(onSuccess = { Action.Success(it) }, onFailure = { Action.Fail(it as Failure) })
}

internal class OauthNotFoundBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: OauthNotFoundInteractor,
    private val processType: ProcessType,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.StartLogin -> Out(State.ProgressLogin) {
            input { showState(State.ProgressLogin) }
            input { interactor.initAuthorization(action.processId) }
        }
        is Action.StartRegistration -> Out(State.ProgressRegistration) {
            input { showState(State.ProgressRegistration) }
            input { interactor.initRegistration(action.processId, processType) }
        }
        is Action.Success -> effect(Effect.ShowNextStep(action.processId))
        is Action.Fail -> effect(Effect.ShowFailure(action.failure))
    }

    private fun effect(effect: Effect) = Out<State, Action>(State.Content) {
        input { showState(State.Content) }
        input { showEffect(effect) }
    }
}
