/*
 * Names the two screen states: Content shows the success body, Login draws none.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

sealed interface PasswordFinishUiState {
    data object Content : PasswordFinishUiState
    data object Login : PasswordFinishUiState
}
