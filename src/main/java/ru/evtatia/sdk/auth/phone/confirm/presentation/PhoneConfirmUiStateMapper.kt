/*
 * Turns the domain confirmation state plus screen data into a UI Content state. The phone, code
 * length and resend time pass through unchanged, and Init is never produced.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.auth.utils.ResourceMapper

fun PhoneConfirm.State.mapToUiState(
    resourceMapper: ResourceMapper,
    phone: String?,
    codeLength: Int,
    nextAvailableFrom: OffsetDateTime
): PhoneConfirmUiState = when (this) {
    is PhoneConfirm.State.Progress -> PhoneConfirmUiState.Content(
        confirmCode = confirmCode,
        phone = phone,
        codeLength = codeLength,
        nextAvailableFrom = nextAvailableFrom,
        isProgress = true
    )

    is PhoneConfirm.State.Content -> {
        // Only this branch sets failure: a null error stays null, and any other error is turned
        // into display text by resourceMapper. The Progress branch keeps the default null.
        PhoneConfirmUiState.Content(
            confirmCode = confirmCode,
            phone = phone,
            codeLength = codeLength,
            nextAvailableFrom = nextAvailableFrom,
            isProgress = false,
            failure = error?.let { resourceMapper.map(it) }
        )
    }
}
