/*
 * Stand-in for the sign-in SDK's phone-enter logic and interactor (not available), written from
 * the contract and the stand-in repositories.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.process.ProcessRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Action
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Effect
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

fun interface PhoneEnterAnalyticsLogger {
    fun onEvent(name: String)
}

internal interface BasePhoneEnterInteractor {
    suspend fun loadCountries(): Action
    suspend fun checkExpiration(processType: ProcessType, processId: String, time: OffsetDateTime?, phone: String): Action
    suspend fun enterPhone(processType: ProcessType, processId: String, phone: String): Action
}

internal class PhoneEnterInteractorImpl(
    private val processRepository: ProcessRepository,
    private val serverTimeRepository: ServerTimeRepository,
) : BasePhoneEnterInteractor {

    override suspend fun loadCountries(): Action =
        processRepository.getCountries().fold(
            onSuccess = { Action.CountriesLoaded(it) },
            onFailure = { Action.Fail(it as Failure) },
        )

    override suspend fun checkExpiration(processType: ProcessType, processId: String, time: OffsetDateTime?, phone: String): Action =
        if (time?.isBefore(serverTimeRepository.getCurrentDateTime()) == true) {
            Action.Expired
        } else {
            Action.EnterPhone(processType, processId, phone)
        }

    override suspend fun enterPhone(processType: ProcessType, processId: String, phone: String): Action =
        processRepository.enterPhone(processType, processId, phone).fold(
            onSuccess = { Action.Success(it) },
            onFailure = { Action.Fail(it as Failure) },
        )
}

internal class PhoneEnterBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: BasePhoneEnterInteractor,
    private val analyticsLogger: PhoneEnterAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        val content = when (state) {
            is State.Content -> state
            is State.Loading -> state.content
            is State.Dialog -> state.content
            State.PreLoad -> null
        }
        return when (action) {
            is Action.CountriesLoaded -> show(
                if (action.countries.isEmpty()) state
                else State.Content(action.countries, content?.selectedCountry ?: action.countries.first(), content?.phone)
            )
            is Action.SelectCountry -> show(content?.copy(selectedCountry = action.country) ?: state)
            Action.ShowCountries ->
                if (content == null) wait(state) else effect(content, Effect.ShowCountries(content.selectedCountry))
            is Action.CheckExpiration -> loading(content, state) {
                interactor.checkExpiration(action.processType, action.processId, action.time, action.phone)
            }
            is Action.EnterPhone -> {
                analyticsLogger?.onEvent("phoneEnter:${action.processType}")
                loading(content?.copy(phone = action.phone), state) {
                    interactor.enterPhone(action.processType, action.processId, action.phone)
                }
            }
            is Action.Success -> effect(content ?: state, Effect.ShowNextStep(action.processId))
            is Action.Fail -> effect(content ?: state, Effect.ShowError(action.failure))
            Action.Expired -> effect(content ?: state, Effect.ShowExpireDialog)
            Action.RestartProcess -> effect(content ?: state, Effect.RestartProcess)
            Action.OpenIdentificationInfo -> show(content?.let { State.Dialog(it) } ?: state)
            Action.CloseDialog -> show(content ?: state)
        }
    }

    private fun show(state: State) = Out<State, Action>(state) { input { showState(state) } }

    private fun wait(state: State) = Out<State, Action>(state) { input { source() } }

    private fun loading(content: State.Content?, state: State, request: suspend () -> Action) =
        Out<State, Action>(content?.let { State.Loading(it) } ?: state) {
            input { showState(this.state) }
            input(request)
        }

    private fun effect(state: State, effect: Effect) = Out<State, Action>(state) {
        input { showState(state) }
        input { showEffect(effect) }
    }
}
