/*
 * Reduces PhoneEnter domain state to the screen's UI state. Loading and Dialog are folded into
 * Content, which differs from them only in isProgress and predefinedPhone.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal fun PhoneEnter.State.mapToUiState(): PhoneEnterUiState {
    return when (this) {
        is PhoneEnter.State.Content -> PhoneEnterUiState.Content(
            selectedCountry = selectedCountry,
            predefinedPhone = phone,
            isProgress = false
        )
        is PhoneEnter.State.Loading -> PhoneEnterUiState.Content(
            selectedCountry = selectedCountry,
            isProgress = true
        )
        is PhoneEnter.State.Dialog -> PhoneEnterUiState.Content(
            selectedCountry = content.selectedCountry,
            isProgress = false
        )
        PhoneEnter.State.PreLoad -> PhoneEnterUiState.PreLoad
    }
}
