/*
 * Converts the domain LoginEnter state into the single Content UI state, keeping the entered
 * value.
 */
package ru.evtatia.sdk.auth.login.presentation

import ru.evtatia.sdk.auth.login.LoginEnter

internal fun LoginEnter.State.mapToUiState(): LoginEnterUiState.Content {
    // Both domain variants carry the value, and only Progress sets isProgress to true.
    return when (this) {
        is LoginEnter.State.Content -> LoginEnterUiState.Content(
            isProgress = false,
            login = this.value,
        )
        is LoginEnter.State.Progress -> LoginEnterUiState.Content(
            isProgress = true,
            login = this.value
        )
    }
}
