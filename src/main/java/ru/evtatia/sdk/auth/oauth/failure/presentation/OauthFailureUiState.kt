/*
 * Defines the UI states of the failure screen; Content is the only one.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

internal sealed interface OauthFailureUiState {

    data object Content : OauthFailureUiState
}
