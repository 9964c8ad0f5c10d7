/*
 * Turns the OauthNotFound domain state into UI flags. Each of the three states maps to a Content
 * in which at most one progress flag is true, so this mapper never produces both at once.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

fun OauthNotFound.State.mapToUiState(): OauthNotFoundUiState.Content {
    // For example, ProgressLogin yields isRegistrationProgress = false and isLoginProgress = true.
    return when (this) {
        is OauthNotFound.State.Content -> {
            OauthNotFoundUiState.Content(
                isRegistrationProgress = false,
                isLoginProgress = false,
            )
        }
        is OauthNotFound.State.ProgressLogin -> {
            OauthNotFoundUiState.Content(
                isRegistrationProgress = false,
                isLoginProgress = true,
            )
        }
        is OauthNotFound.State.ProgressRegistration -> {
            OauthNotFoundUiState.Content(
                isRegistrationProgress = true,
                isLoginProgress = false,
            )
        }
    }
}
