/*
 * Screen state for email confirmation. Init carries no data, while Content holds everything the
 * screen draws, including an optional failure message.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import org.threeten.bp.OffsetDateTime

internal sealed interface EmailConfirmUiState {

    data object Init : EmailConfirmUiState

    data class Content(
        val confirmCode: String,
        val email: String,
        val nextAvailableFrom: OffsetDateTime,
        val isConfirmEnabled: Boolean,
        val isProgress: Boolean,
        val offersIsChecked: Boolean,
        val failure: String?
    ) : EmailConfirmUiState
}
