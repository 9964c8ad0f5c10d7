/*
 * The form in which this feature's controller calls its UI-state mapper (the mapper is written as
 * an extension of the state): forwards to it.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

internal fun mapToUiState(state: OauthNotFound.State) = state.mapToUiState()
