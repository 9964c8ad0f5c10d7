/*
 * Stand-in for the sign-in SDK's country picker view model factory and logic (not available),
 * written from the contract and the sheet: the sheet lists the countries it is given, and picking
 * one closes it with that country.
 */
package ru.evtatia.sdk.auth.phone.countries.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.PhoneCountries.Action
import ru.evtatia.sdk.auth.phone.countries.PhoneCountries.Effect
import ru.evtatia.sdk.auth.phone.countries.PhoneCountries.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

class PhoneCountriesViewModelFactory(
    private val countryList: List<CountryCallingCode>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return RuntimeViewModel<State, Action, Effect>(
            FEATURE_PHONE_COUNTRIES,
            {
                Out(State.Content(countryList)) {
                    input { showState(state) }
                }
            },
            { PhoneCountriesBusinessLogic(showState, showEffect) },
        ) as T
    }

    private companion object {
        private const val FEATURE_PHONE_COUNTRIES = "PhoneCountries"
    }
}

internal class PhoneCountriesBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.PhoneCountrySelected -> Out(state) {
            input { showState(this.state) }
            input { showEffect(Effect.CloseScreen(action.selected)) }
        }
    }
}
