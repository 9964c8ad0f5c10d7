/*
 * Stand-in for the sign-in SDK's wait-confirmation view model factory and logic (not available),
 * written from the contract and the sheet: the sheet shows until when a new code can be asked for
 * and closes on Close.
 */
package ru.evtatia.sdk.auth.waitConfirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation.Action
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation.Effect
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelScope

class WaitConfirmationViewModelFactory(
    private val estimation: OffsetDateTime,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<State, Action, Effect>(
            FEATURE_WAIT_CONFIRMATION,
            ::createInitialState,
            { WaitConfirmationBusinessLogic(showState, showEffect) },
        ) as T
    }

    private fun createInitialState(scope: RuntimeViewModelScope<State, Action, Effect>): Out<State, Action> =
        Out(State.Content(estimation)) {
            input { scope.showState(state) }
        }

    private companion object {
        private const val FEATURE_WAIT_CONFIRMATION = "WaitConfirmation"
    }
}

internal class WaitConfirmationBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        Action.Close -> Out(state) {
            input { showState(this.state) }
            input { showEffect(Effect.Close) }
        }
    }
}
