/*
 * Stand-in for the sign-in SDK's successful-finish logic and interactor (not available), written
 * from the contract and the stand-in repositories.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.process.ProcessRepository
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess.Action
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess.Effect
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

fun interface AuthFinishingAnalyticsLogger {
    fun onEvent(name: String)
}

interface AuthFinishingSuccessInteractor {
    suspend fun acquire(processType: ProcessType, processId: String): Action
    suspend fun loadAccount(accessToken: String, bindSocialAccountResult: BindSocialAccountResult?): Action
}

class AuthFinishingSuccessInteractorImpl(
    private val processRepository: ProcessRepository,
) : AuthFinishingSuccessInteractor {

    override suspend fun acquire(processType: ProcessType, processId: String): Action =
        processRepository.acquire(processType, processId).fold(
            onSuccess = { Action.AcquireSuccess(processType, it) },
            onFailure = { Action.AcquireFail(it as Failure) },
        )

    override suspend fun loadAccount(accessToken: String, bindSocialAccountResult: BindSocialAccountResult?): Action =
        processRepository.account(accessToken).fold(
            onSuccess = { Action.AccountSuccess(accessToken, it, bindSocialAccountResult) },
            onFailure = { Action.AccountFail(accessToken, it as Failure) },
        )
}

internal class AuthFinishingSuccessBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: AuthFinishingSuccessInteractor,
    private val analyticsLogger: AuthFinishingAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.LoadAcquire -> progress { interactor.acquire(action.processType, action.processId) }
        is Action.LoadAccount -> progress { interactor.loadAccount(action.accessToken, action.bindSocialAccountResult) }
        is Action.AcquireSuccess -> progress { interactor.loadAccount(action.accessToken, action.bindSocialAccountResult) }
        is Action.LoadAppInfo -> show(State.Content(action.applicationInfo))
        is Action.AcquireFail -> show(State.ErrorAcquire(action.failure))
        is Action.AccountFail -> show(State.ErrorAccount(action.accessToken, action.failure))
        is Action.AccountSuccess -> {
            analyticsLogger?.onEvent("authFinishingSuccess")
            Out(state) {
                input { showEffect(Effect.Finish(action.accessToken, action.account, action.bindSocialAccountResult)) }
            }
        }
    }

    private fun show(state: State) = Out<State, Action>(state) { input { showState(state) } }

    private fun progress(request: suspend () -> Action) = Out<State, Action>(State.Progress) {
        input { showState(State.Progress) }
        input(request)
    }
}
