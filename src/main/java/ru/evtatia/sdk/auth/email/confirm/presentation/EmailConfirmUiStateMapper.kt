/*
 * Converts the confirmation domain state into EmailConfirmUiState.Content. Email and
 * nextAvailableFrom come from the caller rather than from the state.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.utils.ResourceMapper

/**
 * The three branches differ only in their flags. Valid enables confirm; Invalid disables it;
 * Progress disables it and sets isProgress. Every branch returns Content and never Init.
 */
internal fun EmailConfirm.State.mapToUiState(
    resourceMapper: ResourceMapper,
    email: String,
    nextAvailableFrom: OffsetDateTime
) = when (this) {
    is EmailConfirm.State.Valid -> {
        // A non-null error becomes a failure and then a display string through resourceMapper. A
        // null error leaves failure null.
        EmailConfirmUiState.Content(
            confirmCode = code,
            email = email,
            nextAvailableFrom = nextAvailableFrom,
            isConfirmEnabled = true,
            isProgress = false,
            offersIsChecked = offersIsChecked,
            failure = error?.toFailure()?.let(resourceMapper::map),
        )
    }

    is EmailConfirm.State.Invalid -> {
        EmailConfirmUiState.Content(
            confirmCode = code,
            email = email,
            nextAvailableFrom = nextAvailableFrom,
            isConfirmEnabled = false,
            isProgress = false,
            offersIsChecked = offersIsChecked,
            failure = error?.toFailure()?.let(resourceMapper::map),
        )
    }

    is EmailConfirm.State.Progress -> {
        // Progress drops any failure, so no earlier message is shown while in progress.
        EmailConfirmUiState.Content(
            confirmCode = code,
            email = email,
            nextAvailableFrom = nextAvailableFrom,
            isConfirmEnabled = false,
            isProgress = true,
            offersIsChecked = offersIsChecked,
            failure = null,
        )
    }
}
