/*
 * The form in which this feature's controller calls its UI-state mapper (the mapper is written as
 * an extension of the state): forwards to it.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId

internal fun mapToUiState(state: SberId.State) = state.mapToUiState()
