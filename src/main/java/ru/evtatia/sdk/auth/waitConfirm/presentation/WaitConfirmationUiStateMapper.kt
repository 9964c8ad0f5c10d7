/*
 * Maps the domain wait-confirmation state to the screen's Content state, carrying its estimation
 * across unchanged.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation

internal fun WaitConfirmation.State.mapToUiState(): WaitConfirmationUiState.Content = when (this) {
    is WaitConfirmation.State.Content -> WaitConfirmationUiState.Content(
        estimation = this.estimation
    )
}
