/*
 * Builds the nickname screen's view model for Android's ViewModelProvider. It is a
 * RuntimeViewModel tagged with the SetNickname feature name, started from a fresh content state
 * and driven by NicknameBusinessLogic. The runtime passes a scope to both builder functions. The
 * scope's state sink, effect sink and action source are handed to the business logic together with
 * the interactor and the analytics logger, which may be null.
 */
package ru.evtatia.sdk.auth.nickname.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.nickname.Nickname.Action
import ru.evtatia.sdk.auth.nickname.Nickname.Effect
import ru.evtatia.sdk.auth.nickname.Nickname.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelScope

public class NicknameViewModelFactory(
    private val interactor: NicknameInteractor,
    private val analyticsLogger: NicknameAnalyticsLogger?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so a RuntimeViewModel comes back whatever class is asked
        // for. Callers must request a type that this object can be cast to.
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<State, Action, Effect>(
            FEATURE_SET_NICKNAME,
            ::createInitialState,
            ::createBusinessLogic,
        ) as T
    }

    private fun createInitialState(scope: RuntimeViewModelScope<State, Action, Effect>): Out<State, Action> {
        val initialState = State.Content()
        // Shows the initial state as the first effect source
        return Out(initialState) {
            input { scope.showState(state) }
        }
    }

    /**
     * A new business logic object is built per view model, so no state is shared between instances
     * made by this factory.
     */
    private fun createBusinessLogic(scope: RuntimeViewModelScope<State, Action, Effect>): NicknameBusinessLogic {
        return NicknameBusinessLogic(
            scope.showState,
            scope.showEffect,
            scope.source,
            interactor,
            analyticsLogger
        )
    }

    private companion object {
        private const val FEATURE_SET_NICKNAME = "SetNickname"
    }
}
