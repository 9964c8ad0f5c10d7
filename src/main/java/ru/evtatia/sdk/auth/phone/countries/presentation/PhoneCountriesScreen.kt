/*
 * Shows a modal bottom sheet with a title and a scrollable list of country calling codes, with the
 * ic_apply_m icon at the end of the selected row. PhoneCountriesScreen hosts the sheet and hands
 * row building to addCountryItems, which emits one IconListItem per country in list order. Padded
 * dividers are placed between rows. A tap sends that row's CountryCallingCode to onItemClick, and
 * dismissing the sheet calls onDismiss. The caller's SheetState controls whether the sheet is
 * shown.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.ui.compose.PaddingItemDivider
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.ModalSheet
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlineText
import ru.evtatia.sdk.guiCompose.views.listItems.icon.IconListItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("FunctionNaming")
internal fun PhoneCountriesScreen(
    state: PhoneCountriesUiState.Content,
    sheetState: SheetState,
    onItemClick: (CountryCallingCode) -> Unit,
    onDismiss: () -> Unit
) {
    ModalSheet(sheetState, Modifier, onDismiss) {
        HeadlineText(stringResource(id = R.string.auth_phone_countries_screen_title), null)
        LazyColumn {
            addCountryItems(state, onItemClick)
        }
    }
}

private fun LazyListScope.addCountryItems(
    content: PhoneCountriesUiState.Content,
    onItemClick: (CountryCallingCode) -> Unit
) {
    itemsIndexed(content.countries) { index, code ->
        val title = code.title
        // The colour is read from the theme's composition local inside each item, so it follows
        // the current theme.
        val titleColor = Color(AppTheme.colorsLocal.current.type.primary.toULong())
        // Rows are matched to the selection with equals on CountryCallingCode, so a null
        // selectedCountry marks no row.
        val painterEnd = if (code == content.selectedCountry) {
            painterResource(id = R.drawable.ic_apply_m)
        } else {
            null
        }
        IconListItem(title, null, null, painterEnd, titleColor, false, null) { onItemClick(code) }
        // No divider after the last country
        if (index < content.countries.lastIndex) {
            PaddingItemDivider(AppTheme.dimensLocal.current.itemStartPadding)
        }
    }
}
