/*
 * Shows a bottom sheet for choosing a phone country, backed by a runtime view model. List clicks
 * go to the view model as actions, and its close effect hands the chosen country to
 * selectNewCountry. View model exceptions become error notices, and its states are mapped to the
 * UI state drawn by PhoneCountriesScreen.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import extensions.observeAsUiState
import extensions.observeFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.PhoneCountries
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
internal fun PhoneCountriesBottomSheet(
    viewModelFactory: ViewModelProvider.Factory,
    phoneCountries: List<CountryCallingCode>,
    selectedCountry: CountryCallingCode,
    selectNewCountry: (CountryCallingCode) -> Unit,
    sheetState: androidx.compose.material3.SheetState,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    // remember keeps one flow instance across recompositions.
    val noticeDispatcher = remember { MutableSharedFlow<NoticeRequest>() }

    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
    // The fixed key makes the provider return the same view model from this store on every
    // recomposition; the cast is unchecked because generic types are erased at runtime.
    @Suppress("UNCHECKED_CAST")
    val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory)
        .get("PhoneCountries", RuntimeViewModel::class.java)
        as RuntimeViewModel<PhoneCountries.State, PhoneCountries.Action, PhoneCountries.Effect>

    viewModel.effects.observeFlow { effect ->
        when (effect) {
            is PhoneCountries.Effect.CloseScreen -> selectNewCountry(effect.selected)
        }
    }

    viewModel.exceptions.observeFlow {
        noticeDispatcher.emit(NoticeRequest(context.getString(R.string.auth_default_error)))
    }

    // Until the view model emits, the sheet shows the passed list and selection.
    val viewState = viewModel.states.observeAsUiState(PhoneCountriesUiState.Content(phoneCountries, selectedCountry)) {
        it.mapToUiState(selectedCountry)
    }.value

    // Selection only reaches the caller through the CloseScreen effect above.
    val onCountrySelected = { selected: CountryCallingCode ->
        viewModel.handleAction(PhoneCountries.Action.PhoneCountrySelected(selected))
    }

    PhoneCountriesScreen(
        state = viewState,
        sheetState = sheetState,
        onItemClick = onCountrySelected,
        onDismiss = onDismiss
    )
}
