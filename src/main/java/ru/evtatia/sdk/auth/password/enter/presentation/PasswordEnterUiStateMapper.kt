package ru.evtatia.sdk.auth.password.enter.presentation

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

/**
 * Progress keeps the typed password but clears any error, so an earlier error is hidden while a
 * request runs.
 */
fun PasswordEnter.State.mapToUiState(): PasswordEnterUiState.Content {
    return when (this) {
        is PasswordEnter.State.Content -> PasswordEnterUiState.Content(
            password = password,
            isProgress = false,
            error = error
        )
        is PasswordEnter.State.Progress -> PasswordEnterUiState.Content(
            password = password,
            isProgress = true,
            error = null,
        )
    }
}

/** The same mapping in call form, for callers that pass the state as an argument. */
@JvmName("mapStateToUiState")
fun mapToUiState(state: PasswordEnter.State): PasswordEnterUiState.Content = state.mapToUiState()
