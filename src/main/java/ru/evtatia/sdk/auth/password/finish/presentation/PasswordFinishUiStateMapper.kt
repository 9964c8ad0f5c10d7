/*
 * Maps each PasswordFinish domain state to the UI state of the same name, which the finish screen
 * renders.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import ru.evtatia.sdk.auth.password.finish.PasswordFinish

fun PasswordFinish.State.mapToUiState(): PasswordFinishUiState {
    return when (this) {
        is PasswordFinish.State.Content -> PasswordFinishUiState.Content
        is PasswordFinish.State.Login -> PasswordFinishUiState.Login
    }
}
