/*
 * UI states of the failure screen: Init draws nothing, and Content holds the message and the
 * support-button flag.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

internal sealed interface AuthFinishingFailureUiState {

    data object Init : AuthFinishingFailureUiState

    data class Content(
        val showSupportButton: Boolean = false,
        val failure: String
    ) : AuthFinishingFailureUiState
}
