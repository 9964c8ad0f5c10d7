/*
 * UI state for the login entry screen: progress flag plus login text.
 */
package ru.evtatia.sdk.auth.login.presentation

sealed interface LoginEnterUiState {
    data class Content(
        val isProgress: Boolean,
        val login: String = ""
    ) : LoginEnterUiState
}
