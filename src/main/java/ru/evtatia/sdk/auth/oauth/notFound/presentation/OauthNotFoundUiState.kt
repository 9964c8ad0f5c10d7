/*
 * UI state for the screen, with two flags telling which action is running.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

sealed interface OauthNotFoundUiState {
    data class Content(
        val isRegistrationProgress: Boolean,
        val isLoginProgress: Boolean
    ) : OauthNotFoundUiState
}
