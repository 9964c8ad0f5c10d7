/*
 * Screen state for the country picker: the countries to list and the selected entry, if any.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal sealed interface PhoneCountriesUiState {
    data class Content(
        val countries: List<CountryCallingCode>,
        val selectedCountry: CountryCallingCode?
    ) : PhoneCountriesUiState
}
