/*
 * Stand-in for the sign-in SDK's password-create view model factory and logic (not available),
 * written from the contract, the screen's rules (length, both letter cases, a digit, the repeat
 * equal) and the stand-in repositories, which refuse: no password is ever set.
 */
package ru.evtatia.sdk.auth.password.create.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.registration.RegistrationRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Effect
import ru.evtatia.sdk.auth.password.create.PasswordCreate.State
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateUiState
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

fun interface PasswordCreateAnalyticsLogger {
    fun onEvent(name: String)
}

class PasswordCreateViewModelFactory(
    private val serverTimeRepository: ServerTimeRepository,
    private val registrationRepository: RegistrationRepository,
    private val analyticsLogger: PasswordCreateAnalyticsLogger? = null,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<State, Action, Effect>(
            FEATURE_PASSWORD_CREATE,
            { Out(State.Content()) { input { showState(state) } } },
            {
                PasswordCreateBusinessLogic(
                    showState, showEffect, source, serverTimeRepository, registrationRepository, analyticsLogger
                )
            },
        ) as T
    }

    private companion object {
        private const val FEATURE_PASSWORD_CREATE = "PasswordCreate"
    }
}

internal class PasswordCreateBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val serverTimeRepository: ServerTimeRepository,
    private val registrationRepository: RegistrationRepository,
    private val analyticsLogger: PasswordCreateAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        val content = state as? State.Content
            ?: State.Content(state.firstPassword, state.secondPassword)
        return when (action) {
            is Action.FirstPasswordChanged -> show(content.copy(firstPassword = action.password, isValidFirstPassword = true))
            is Action.SecondPasswordChanged -> show(content.copy(secondPassword = action.password, isValidSecondPassword = true))
            is Action.SetGeneratedPassword -> show(
                content.copy(firstPassword = action.password, secondPassword = action.password, isValidFirstPassword = true, isValidSecondPassword = true)
            )
            is Action.OffersChecked -> show(content.copy(offersChecked = action.checked))
            is Action.DisplayPassword -> log("passwordCreateDisplayPassword:${action.processType}", state)
            is Action.SendAnalyticsForScreen -> log("passwordCreateScreen:${action.processType}", state)
            is Action.ValidateBeforeSubmit -> {
                val checked = content.copy(
                    isValidFirstPassword = isValidPassword(content.firstPassword),
                    isValidSecondPassword = content.secondPassword.isNotEmpty() && content.secondPassword == content.firstPassword,
                )
                if (!checked.isValidFirstPassword || !checked.isValidSecondPassword) {
                    show(checked)
                } else {
                    Out(checked) {
                        input { showState(checked) }
                        input {
                            // A null time never expires; only a time strictly before server time does.
                            if (action.time?.isBefore(serverTimeRepository.getCurrentDateTime()) == true) Action.Expired
                            else Action.Submit(action.processType, action.processId)
                        }
                    }
                }
            }
            is Action.Submit -> Out(State.Progress(content.firstPassword, content.secondPassword)) {
                input { showState(this.state) }
                input {
                    registrationRepository.createPassword(action.processType, action.processId, content.firstPassword).fold(
                        onSuccess = { Action.SubmitSuccess(it) },
                        onFailure = { Action.SubmitFailure(it as Failure) },
                    )
                }
            }
            is Action.SubmitSuccess -> effect(content, Effect.ShowNextStep(action.processId))
            is Action.SubmitFailure -> {
                val failure = action.failure
                effect(content, if (failure is FeatureFailure) Effect.ShowError(failure.error) else Effect.ShowFailure(failure))
            }
            Action.Expired -> effect(content, Effect.ShowExpireDialog)
            Action.RestartProcess -> effect(content, Effect.RestartProcess)
        }
    }

    private fun isValidPassword(password: String): Boolean {
        val rules = PasswordCreateUiState.Content(firstPassword = password)
        return rules.isValidLength && rules.isValidLetters && rules.isValidNumbersContains
    }

    private fun log(event: String, state: State): Out<State, Action> {
        analyticsLogger?.onEvent(event)
        return Out(state) { input { source() } }
    }

    private fun show(state: State) = Out<State, Action>(state) { input { showState(state) } }

    private fun effect(state: State, effect: Effect) = Out<State, Action>(state) {
        input { showState(state) }
        input { showEffect(effect) }
    }
}
