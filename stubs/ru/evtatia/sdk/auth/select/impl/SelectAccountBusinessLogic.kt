/*
 * Stand-in for the sign-in SDK's account-selection logic and interactor (not available), written
 * from the contract and the stand-in repositories.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.process.ProcessRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.select.SelectAccount.Action
import ru.evtatia.sdk.auth.select.SelectAccount.Effect
import ru.evtatia.sdk.auth.select.SelectAccount.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

fun interface SelectAccountAnalyticsLogger {
    fun onEvent(name: String)
}

interface SelectAccountInteractor {
    suspend fun selectAccount(action: Action.SelectAccount): Action
    suspend fun createNewAccount(action: Action.CreateNewAccount): Action
}

class SelectAccountInteractorImpl(
    private val processRepository: ProcessRepository,
    private val serverTimeRepository: ServerTimeRepository,
) : SelectAccountInteractor {

    override suspend fun selectAccount(action: Action.SelectAccount): Action =
        if (action.expireAt?.isBefore(serverTimeRepository.getCurrentDateTime()) == true) {
            Action.Expired
        } else {
            processRepository.selectAccount(action.processType, action.processId, action.uid).toAction()
        }

    override suspend fun createNewAccount(action: Action.CreateNewAccount): Action =
        processRepository.createAccount(
            action.processType, action.processId, action.phoneNumber, action.allowAnotherAccount
        ).toAction()

    private fun Result<String>.toAction(): Action =
        fold(onSuccess = { Action.Success(it) }, onFailure = { Action.Fail(it as Failure) })
}

internal class SelectAccountBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: SelectAccountInteractor,
    private val analyticsLogger: SelectAccountAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.SelectAccount -> Out(state) { input { interactor.selectAccount(action) } }
        is Action.CreateNewAccount -> Out(state) { input { interactor.createNewAccount(action) } }
        is Action.Success -> effect(Effect.ShowNextStep(action.processId))
        is Action.Fail -> effect(Effect.ShowFailure(action.failure))
        Action.Expired -> effect(Effect.ShowExpireDialog)
        Action.RestartProcess -> effect(Effect.RestartProcess)
        is Action.SendAnalyticsForScreen -> {
            analyticsLogger?.onEvent("selectAccountScreen:${action.processType}")
            Out(state) { input { source() } }
        }
    }

    private fun effect(effect: Effect) = Out<State, Action>(State.Content) {
        input { showState(State.Content) }
        input { showEffect(effect) }
    }
}
