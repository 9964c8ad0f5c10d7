/*
 * Converts the domain SberId state into the screen's UI state, one value per case.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId

fun SberId.State.mapToUiState(): SberIdUiState = when (this) {
    SberId.State.Waiting -> SberIdUiState.Waiting
    SberId.State.Empty -> SberIdUiState.Empty
}
