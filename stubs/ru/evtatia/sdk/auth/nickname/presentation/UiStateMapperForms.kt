/*
 * The form in which this feature's controller calls its UI-state mapper (the mapper is written as
 * an extension of the state): forwards to it.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import ru.evtatia.sdk.auth.nickname.Nickname

internal fun mapToUiState(state: Nickname.State) = state.mapToUiState()
