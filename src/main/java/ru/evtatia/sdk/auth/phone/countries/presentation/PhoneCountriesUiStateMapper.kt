/*
 * Turns the picker's domain state into screen state, choosing the first listed country when no
 * selection is passed.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.PhoneCountries

internal fun PhoneCountries.State.mapToUiState(selectedCountry: CountryCallingCode?) = when (this) {
    is PhoneCountries.State.Content -> {
        PhoneCountriesUiState.Content(
            countries = list,
            selectedCountry = selectedCountry ?: list.first()
        )
    }
}
