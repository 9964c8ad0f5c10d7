/*
 * Stand-in for the sign-in SDK's QR sign-in confirmation logic and interactor (not available),
 * written from the contract, the interactor interface and the stand-in repositories.
 */
package ru.evtatia.sdk.auth.qrAuth.info.impl

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.process.ProcessRepository
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo.Action
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo.Effect
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

internal class QrAuthInfoInteractorImpl(
    private val processRepository: ProcessRepository,
) : QrAuthInfoInteractor {

    override suspend fun loadInfo(processId: String): Action =
        processRepository.qrAuthInfo(processId).fold(
            onSuccess = { Action.InfoLoaded(it) },
            onFailure = { Action.Fail(it as Failure) },
        )

    override suspend fun accept(processId: String): Action =
        processRepository.qrAuthAccept(processId).fold(
            onSuccess = { Action.Accepted },
            onFailure = { Action.Fail(it as Failure) },
        )
}

internal class QrAuthInfoBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: QrAuthInfoInteractor,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.LoadInfo -> Out(State.Loading) {
            input { showState(State.Loading) }
            input { interactor.loadInfo(action.processId) }
        }
        is Action.InfoLoaded -> Out(State.Content(action.applicationInfo)) { input { showState(this.state) } }
        is Action.Accept -> {
            val progress = if (state is State.Content) state.copy(isProgress = true) else state
            Out(progress) {
                input { showState(progress) }
                input { interactor.accept(action.processId) }
            }
        }
        Action.Accepted -> Out(state) { input { showEffect(Effect.ShowSuccess) } }
        Action.Deny -> Out(state) { input { showEffect(Effect.Close) } }
        is Action.Fail -> {
            val content = if (state is State.Content) state.copy(isProgress = false) else state
            Out(content) {
                input { showState(content) }
                input { showEffect(Effect.ShowFailure(action.failure)) }
            }
        }
    }
}
