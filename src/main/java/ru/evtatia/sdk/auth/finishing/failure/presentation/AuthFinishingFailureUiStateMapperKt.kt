/*
 * Turns the domain failure state into the screen's Content state. It copies the support-button
 * flag and takes the message text from the caller, so resolving the string stays outside.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure

internal fun AuthFinishingFailure.State.mapToUiState(failure: String): AuthFinishingFailureUiState.Content = when (this) {
    is AuthFinishingFailure.State.Content -> AuthFinishingFailureUiState.Content(
        showSupportButton = this.showSupportButton,
        failure = failure
    )
}
