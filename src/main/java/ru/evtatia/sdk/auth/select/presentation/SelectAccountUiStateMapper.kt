/*
 * Maps the domain selection state to the screen state; Content maps to Content.
 */
package ru.evtatia.sdk.auth.select.presentation

import ru.evtatia.sdk.auth.select.SelectAccount

internal fun SelectAccount.State.mapToUiState(): SelectAccountUiState.Content {
    // The when has no else, so a new State case must be mapped here.
    return when (this) {
        SelectAccount.State.Content -> SelectAccountUiState.Content
    }
}
