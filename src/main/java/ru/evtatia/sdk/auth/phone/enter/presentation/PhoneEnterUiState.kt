/*
 * Models the two shapes the phone-entry screen renders: a form for a selected country, or a
 * preload placeholder.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal sealed interface PhoneEnterUiState {
    data class Content(
        val selectedCountry: CountryCallingCode,
        val predefinedPhone: String? = null,
        val isProgress: Boolean
    ): PhoneEnterUiState

    data object PreLoad: PhoneEnterUiState
}
