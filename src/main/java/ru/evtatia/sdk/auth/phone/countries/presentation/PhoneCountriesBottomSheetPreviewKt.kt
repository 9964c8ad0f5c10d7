/*
 * Builds a design-time preview of the phone countries sheet. It shows a dark-themed scaffold with
 * a centred button that raises a remembered flag, which composes PhoneCountriesScreen in Content
 * state with a fixed two-entry list. Visibility and selection live in remembered state, so tapping
 * an entry reassigns selected and recomposes the sheet with the new selectedCountry.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hide
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton

@Preview
@Composable
private fun PhoneCountriesBottomSheetPreview() {
    // The flag starts false, so the sheet is absent until the button is tapped.
    var showSheet by remember { mutableStateOf(false) }
    // A single sheet state is shared by the screen and by the hide call in onDismiss, so both act
    // on the same sheet.
    val sheetState = rememberModalBottomSheetState()
    // The hide is launched in this composition-bound scope, so it is cancelled if the preview
    // leaves composition.
    val scope = rememberCoroutineScope()

    val countries = listOf(
        CountryCallingCode(
            iso = "+7",
            prefix = "+7",
            name = "Россия",
        ),
        CountryCallingCode(
            iso = "+375",
            prefix = "+375",
            name = "Беларусь",
        )
    )
    // The initial value comes from the first entry only on first composition, and later
    // recompositions keep the user's pick.
    var selected by remember { mutableStateOf(countries.first()) }

    AppTheme(darkTheme = true) {
        Scaffold {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(ThemeAccessors.currentColors.background, RectangleShape),
                contentAlignment = Alignment.Center,

            ) {
                // The button only sets the flag, so taps while the sheet is shown change nothing.
                InverseButton(
                    text = "Показать шторку",
                    onClick = { showSheet = true },
                )
            }
        }

        if (showSheet) {
            // The flag is not cleared right away on back; it is cleared only once the hide
            // launched on scope completes, so the sheet stays composed until that call finishes
            // with it.
            PhoneCountriesScreen(
                state = PhoneCountriesUiState.Content(
                    countries = countries,
                    selectedCountry = selected,
                ),
                sheetState = sheetState,
                onItemClick = { selected = it },
                onDismiss = {
                    sheetState.hide(scope) { showSheet = false }
                }
            )
        }
    }
}
