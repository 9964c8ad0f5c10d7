/*
 * Screen state is either Init, which carries no data, or Content, which holds the entered code,
 * the phone and the resend time.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import org.threeten.bp.OffsetDateTime

sealed interface PhoneConfirmUiState {

    data object Init : PhoneConfirmUiState

    /**
     * failure defaults to null, so a state without an error is built by leaving it out.
     */
    data class Content(
        val confirmCode: String,
        val phone: String?,
        val codeLength: Int,
        val nextAvailableFrom: OffsetDateTime,
        val isProgress: Boolean,
        val failure: String? = null
    ) : PhoneConfirmUiState
}
