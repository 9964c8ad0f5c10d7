/*
 * Shows a confirmation bottom sheet after a phone change, with a preview that lets the sheet be
 * opened and closed interactively. The composable does not own its own visibility: the caller
 * keeps the SheetState, decides whether to compose the sheet at all, and supplies the dismiss
 * handler. The sheet's content is a title with the new number, a fixed body text and a closing
 * button. The preview models the expected call pattern, where a boolean flag gates composition and
 * dismissal hides the sheet before clearing that flag.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.background
import ru.evtatia.sdk.auth.acceptTerms.presentation.textColor
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.theme.ProvideTheme
import ru.evtatia.sdk.guiCompose.theme.dimensLocal
import ru.evtatia.sdk.guiCompose.theme.typographyLocal
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hide
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePhoneSuccessBottomSheet(
    data: ChangePhoneSuccessBottomSheetData,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // The sheet's own dismissal is routed to onDismiss, and the trailing lambda supplies the
    // title, body and button as the sheet content.
    YmModalBottomSheet(
        sheetState,
        null,
        onDismiss
    ) {
        // The title, and with it the TITLE_TEXT test tag, is composed only when phone is non-null;
        // with a null phone the sheet begins at the body text. The run receiver goes unused
        // because data.phone is read again for the string argument.
        data.phone?.run {
            Text(
                modifier = Modifier
                    .testTag(ChangePhoneSuccessBottomSheetTestTags.TITLE_TEXT)
                    .fillMaxWidth()
                    .padding(
                        start = dimensLocal.current.spacingMedium,
                        end = dimensLocal.current.spacingMedium,
                        top = dimensLocal.current.spacingMedium
                    ),
                text = stringResource(R.string.auth_change_phone_success_title, data.phone),
                style = typographyLocal.current.title3,
            )
        }

        // The body text always shows, whatever the phone value, and uses small top spacing while
        // the title carries medium spacing above itself.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacingMedium,
                    end = AppTheme.dimens.spacingMedium,
                    top = AppTheme.dimens.spacingSmall,
                    bottom = AppTheme.dimens.spacingMedium,
                ),
            text = stringResource(R.string.auth_change_phone_success_text),
            style = AppTheme.typography.body.copy(color = textColor(AppTheme))
        )

        // The button calls the same onDismiss as the sheet's own dismissal, so the caller handles
        // both ways of closing with one handler.
        InverseButton(
            title = stringResource(R.string.auth_change_phone_success_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.spacingMedium,
                    end = AppTheme.dimens.spacingMedium,
                    bottom = AppTheme.dimens.spacingMedium,
                ),
            onClick = onDismiss
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun ChangePhoneSuccessBottomSheetPreview() {
    // The flag decides whether the sheet is composed at all; the centred button sets it to true
    // and dismissal sets it back to false.
    val openSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    ProvideTheme(dark = false) {
        Scaffold {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(color = background(AppTheme), shape = RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                InverseButton(
                    title = "Показать шторку",
                    onClick = { openSheet.value = true }
                )
            }
        }

        if (openSheet.value) {
            ChangePhoneSuccessBottomSheet(
                data = ChangePhoneSuccessBottomSheetData(
                    phone = "+79000000000",
                ),
                sheetState = sheetState,
                onDismiss = {
                    sheetState.hide(
                        scope = scope,
                        action = { openSheet.value = false }
                    )
                },
            )
        }
    }
}
