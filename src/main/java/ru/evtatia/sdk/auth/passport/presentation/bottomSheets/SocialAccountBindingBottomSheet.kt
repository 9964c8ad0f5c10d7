/*
 * Shows a modal bottom sheet with a title and one full-width button, both taken from
 * SocialAccountBindingBottomSheetData. The caller owns the SheetState and decides whether the
 * sheet is in composition; the sheet only reports dismissal through onDismiss. The preview drives
 * it with a boolean flag: a centred button sets the flag to add the sheet, and onDismiss closes
 * the sheet through hide before clearing the flag.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.ColorProvider
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hide
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables

@Composable
internal fun SocialAccountBindingBottomSheet(
    data: SocialAccountBindingBottomSheetData,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // onDismiss goes to the sheet and to the button, so closing the sheet either way ends in the
    // same callback.
    YmModalBottomSheet(sheetState, null, onDismiss) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ThemeAccessors.currentDimens.spacing),
            text = data.title,
            style = ThemeAccessors.currentTypography.title
        )
        // Only start, end and bottom padding are set, because the title's padding on all sides
        // already spaces the button from it.
        ButtonComposables.InverseButton(
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeAccessors.currentDimens.spacing,
                    end = ThemeAccessors.currentDimens.spacing,
                    bottom = ThemeAccessors.currentDimens.spacing
                ),
            text = data.actionText
        )
    }
}

@Preview
@Composable
private fun SocialAccountBindingBottomSheetPreview() {
    // The flag starts false, so the sheet stays out of composition until the preview button is
    // pressed.
    val state = remember { mutableStateOf(false) }
    // The sheet state is remembered above the if, so the same instance is reused each time the
    // sheet is shown again.
    val sheetState = rememberModalBottomSheetState()
    // hide takes this scope to run its work outside composition.
    val scope = rememberCoroutineScope()
    ThemeAccessors(darkTheme = false) {
        Scaffold { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(ColorProvider.backgroundColor(ThemeAccessors.instance), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                ButtonComposables.InverseButton(
                    text = "Показать штору",
                    onClick = { state.value = true }
                )
            }
        }
        if (state.value) {
            // The title resource is formatted with one argument, the name shown in the success
            // message.
            SocialAccountBindingBottomSheet(
                data = SocialAccountBindingBottomSheetData(
                    title = stringResource(
                        id = R.string.auth_social_account_binding_success_dialog_title,
                        "Сбер"
                    ),
                    actionText = stringResource(R.string.auth_social_account_binding_success_dialog_action)
                ),
                sheetState = sheetState,
                // hides the sheet, then drops it from composition
                onDismiss = { hide(sheetState, scope) { state.value = false } }
            )
        }
    }
}
