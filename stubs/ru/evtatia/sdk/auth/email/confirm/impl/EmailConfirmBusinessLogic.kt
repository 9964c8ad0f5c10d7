/*
 * Stand-in for the sign-in SDK's email-confirm logic and interactor (not available), written from
 * the contract and the stand-in repositories.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.registration.RegistrationRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Action
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Effect
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

fun interface EmailConfirmAnalyticsLogger {
    fun onEvent(name: String)
}

internal interface BaseEmailConfirmInteractor {
    suspend fun checkExpiration(processType: ProcessType, processId: String, expireAt: OffsetDateTime?): Action
    suspend fun confirm(processType: ProcessType, processId: String, code: String, offersIsChecked: Boolean): Action
    suspend fun resend(processType: ProcessType, processId: String): Action
}

internal class EmailConfirmInteractorImpl(
    private val serverTimeRepository: ServerTimeRepository,
    private val registrationRepository: RegistrationRepository,
) : BaseEmailConfirmInteractor {

    override suspend fun checkExpiration(processType: ProcessType, processId: String, expireAt: OffsetDateTime?): Action =
        if (expireAt?.isBefore(serverTimeRepository.getCurrentDateTime()) == true) {
            Action.Expired
        } else {
            Action.Confirm(processType, processId)
        }

    override suspend fun confirm(processType: ProcessType, processId: String, code: String, offersIsChecked: Boolean) =
        registrationRepository.confirmEmail(processType, processId, code, offersIsChecked).fold(
            onSuccess = { Action.ConfirmSuccess(it) },
            onFailure = { Action.ConfirmFailure(it as Failure) },
        )

    override suspend fun resend(processType: ProcessType, processId: String) =
        registrationRepository.resendEmailCode(processType, processId).fold(
            onSuccess = { Action.RetrySuccess },
            onFailure = { Action.ConfirmFailure(it as Failure) },
        )
}

internal class EmailConfirmBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: BaseEmailConfirmInteractor,
    private val analyticsLogger: EmailConfirmAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> show(
            if (action.code.length == action.codeLength) State.Valid(action.code, state.offersIsChecked)
            else State.Invalid(action.code, state.offersIsChecked)
        )
        is Action.OffersChecked -> show(
            when (state) {
                is State.Valid -> state.copy(offersIsChecked = action.isChecked)
                is State.Invalid -> state.copy(offersIsChecked = action.isChecked)
                is State.Progress -> state.copy(offersIsChecked = action.isChecked)
            }
        )
        is Action.CheckExpiration -> progress(state) {
            interactor.checkExpiration(action.processType, action.processId, action.expireAt)
        }
        is Action.Confirm -> progress(state) {
            interactor.confirm(action.processType, action.processId, state.code, state.offersIsChecked)
        }
        is Action.Retry -> progress(state) { interactor.resend(action.processType, action.processId) }
        Action.RetrySuccess -> show(State.Invalid(offersIsChecked = state.offersIsChecked))
        is Action.ConfirmSuccess -> effect(State.Valid(state.code, state.offersIsChecked), Effect.ShowNextStep(action.processId))
        is Action.ConfirmFailure -> effect(
            State.Invalid(state.code, state.offersIsChecked, (action.failure as? FeatureFailure)?.error),
            Effect.ShowFailure(action.failure)
        )
        is Action.Forgot -> effect(state, Effect.Forgot(action.processType, action.processId))
        Action.ShowHelp -> effect(state, Effect.ShowHelp)
        Action.ToEmailEntered -> effect(state, Effect.ToEmailEnter)
        Action.Expired -> effect(State.Invalid(state.code, state.offersIsChecked), Effect.ShowExpireDialog)
        Action.RestartProcess -> effect(state, Effect.RestartProcess)
        is Action.SendAnalyticsForScreen -> {
            analyticsLogger?.onEvent("emailConfirmScreen:${action.processType}")
            Out(state) { input { source() } }
        }
    }

    private fun show(state: State) = Out<State, Action>(state) { input { showState(state) } }

    private fun progress(state: State, request: suspend () -> Action) =
        Out<State, Action>(State.Progress(state.code, state.offersIsChecked)) {
            input { showState(this.state) }
            input(request)
        }

    private fun effect(state: State, effect: Effect) = Out<State, Action>(state) {
        input { showState(state) }
        input { showEffect(effect) }
    }
}
