/*
 * Declares the sheet's UI state, whose one shown variant carries the moment the countdown runs to.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import org.threeten.bp.OffsetDateTime

sealed interface WaitConfirmationUiState {
    data class Content(
        val estimation: OffsetDateTime
    ) : WaitConfirmationUiState
}
