/*
 * The form in which this feature's controller calls its UI-state mapper (the mapper is written as
 * an extension of the state): forwards to it.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import ru.evtatia.sdk.auth.socialAccounts.esia.Esia

internal fun mapToUiState(state: Esia.State) = state.mapToUiState()
