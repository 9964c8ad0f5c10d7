/*
 * Maps the domain failure state to its UI counterpart, with Content mapping to Content.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

import ru.evtatia.sdk.auth.oauth.failure.OauthFailure

internal fun OauthFailure.State.mapToUiState(): OauthFailureUiState.Content {
    return when (this) {
        is OauthFailure.State.Content -> OauthFailureUiState.Content
    }
}
