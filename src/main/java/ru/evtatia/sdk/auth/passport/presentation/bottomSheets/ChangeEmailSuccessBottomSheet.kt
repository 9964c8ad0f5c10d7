/*
 * Shows a modal bottom sheet that confirms an email was changed or added, with a preview that
 * opens it from a button. The composable reads only the email and two flags from its data: the
 * email decides whether a title appears, and the flags pick which title and body strings are
 * shown. Visibility belongs to the caller, which passes in the SheetState and decides when the
 * sheet is in composition. Closing the sheet and pressing its button both call the same onDismiss.
 * In the preview, a remembered boolean gates the sheet, and its onDismiss resets that boolean
 * after hiding.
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
import androidx.compose.runtime.MutableState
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
import ru.evtatia.sdk.auth.acceptTerms.presentation.ColorProvider
import ru.evtatia.sdk.auth.acceptTerms.presentation.TextColorProvider
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hideSheet
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton

/**
 * The caller controls sheetState and whether this composable is shown. This function never hides
 * itself; it only reports dismissal through onDismiss.
 */
@Composable
fun ChangeEmailSuccessBottomSheet(
    data: ChangeEmailSuccessBottomSheetData,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    YmModalBottomSheet(sheetState, onDismiss = onDismiss) {
        // A null email drops the title entirely. The body text and the button still render, so the
        // sheet is never empty.
        data.email?.let { email ->
            Text(
                text = if (data.userHadEmail) {
                    stringResource(R.string.auth_change_email_success_title_change, email)
                } else {
                    stringResource(R.string.auth_change_email_success_title_add, email)
                },
                modifier = Modifier
                    .testTag(ChangeEmailSuccessBottomSheetTestTags.TITLE_TEXT)
                    .fillMaxWidth()
                    .padding(
                        start = ThemeAccessors.currentDimens.medium,
                        top = ThemeAccessors.currentDimens.medium,
                        end = ThemeAccessors.currentDimens.medium
                    ),
                style = ThemeAccessors.currentTypography.title3
            )
        }
        // The top padding here is small rather than medium, which keeps the body close to the
        // title when one is shown.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeAccessors.currentDimens.medium,
                    top = ThemeAccessors.currentDimens.small,
                    end = ThemeAccessors.currentDimens.medium,
                    bottom = ThemeAccessors.currentDimens.medium
                ),
            text = if (data.userHadEmail) {
                stringResource(R.string.auth_change_email_success_text_changed)
            } else if (data.marketingAccepted) {
                stringResource(R.string.auth_change_email_success_text_add_marketing)
            } else {
                stringResource(R.string.auth_change_email_success_text_add)
            },
            style = ThemeAccessors.currentTypography.body.copy(color = ThemeAccessors.TextColorProvider())
        )
        // Pressing the button goes through the same onDismiss as dismissing the sheet, so both
        // paths end in the caller's logic.
        InverseButton(
            text = stringResource(R.string.auth_change_phone_success_button),
            modifier = Modifier.fillMaxWidth().padding(
                start = ThemeAccessors.currentDimens.medium,
                end = ThemeAccessors.currentDimens.medium,
                bottom = ThemeAccessors.currentDimens.medium
            ),
            onClick = onDismiss
        )
    }
}

@Preview
@Composable
private fun ChangeEmailSuccessBottomSheetPreview() {
    // The sheet is only composed while this is true. It starts false, so at first the preview
    // shows only the button.
    val openSheet: MutableState<Boolean> = remember { mutableStateOf(false) }
    val sheetState: SheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    ThemeAccessors(darkTheme = true) {
        Scaffold {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(color = ThemeAccessors.ColorProvider(), shape = RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                InverseButton(
                    text = "Показать шторку",
                    onClick = remember { { openSheet.value = true } }
                )
            }
        }
        if (openSheet.value) {
            ChangeEmailSuccessBottomSheet(
                data =
                ChangeEmailSuccessBottomSheetData("test@gmail.com", false, false),
                sheetState = sheetState,
                onDismiss = remember(sheetState, scope) {
                    // Hide the sheet first, then drop it from the composition
                    { sheetState.hideSheet(scope) { openSheet.value = false } }
                }
            )
        }
    }
}
