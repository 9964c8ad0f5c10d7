/*
 * Turns the AuthFinishingSuccess domain state into the screen's UI state one case at a time,
 * passing only the error failures through ResourceMapper to get display text.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.utils.ResourceMapper

internal fun AuthFinishingSuccess.State.mapToUiState(resourceMapper: ResourceMapper): AuthFinishingSuccessUiState {
    // This when has no else branch, so a new domain state without a matching branch here stops
    // compilation.
    return when (this) {
        is AuthFinishingSuccess.State.Content -> AuthFinishingSuccessUiState.Content(
            applicationInfo = applicationInfo
        )

        is AuthFinishingSuccess.State.Progress -> AuthFinishingSuccessUiState.Progress

        is AuthFinishingSuccess.State.ErrorAcquire -> {
            AuthFinishingSuccessUiState.Error.ErrorAcquire(
                failure = resourceMapper.map(failure)
            )
        }

        is AuthFinishingSuccess.State.ErrorAccount -> AuthFinishingSuccessUiState.Error.ErrorAccount(
            accessToken = accessToken,
            failure = resourceMapper.map(failure)
        )
    }
}
