/*
 * Shows a confirmation alert before a password change. ChangePasswordConfirmDialog fills the
 * shared AlertDialog with its own four localized strings and hands both callbacks over without
 * wrapping them, so it stores no state. The caller decides whether the dialog is shown by
 * composing it or not. The preview models that with a remembered boolean: a centered button sets
 * it, and dismissing clears it.
 */
package ru.evtatia.sdk.auth.passport.presentation.alertDialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.ColorProvider
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.dialogs.AlertDialog

@Composable
internal fun ChangePasswordConfirmDialog(
    onPositiveClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Both callbacks go straight to AlertDialog. Any closing after the positive action has to come
    // from AlertDialog or from the caller, because nothing here tracks visibility.
    AlertDialog(
        title = stringResource(id = R.string.auth_change_password_confirmation_dialog_title),
        message = stringResource(id = R.string.auth_change_password_confirmation_dialog_text),
        positiveActionButtonTitle = stringResource(id = R.string.auth_change_password_confirmation_dialog_accept),
        negativeActionButtonTitle = stringResource(id = R.string.auth_change_password_confirmation_dialog_decline),
        onPositiveClick = onPositiveClick,
        onDismissRequest = onDismissRequest,
    )
}

@Preview
@Composable
private fun ChangePasswordConfirmDialogPreview() {
    // The flag is false initially, so only the button shows. `remember` stops recomposition from
    // resetting the flag.
    var show by remember { mutableStateOf(false) }

    // The same ThemeValues is used twice: as the wrapping theme here, and as the ThemeAccessors
    // argument for ColorProvider's background color.
    AppTheme {
        Scaffold { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(
                        color = ColorProvider.backgroundColor(ThemeAccessors),
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The button text is a hard-coded preview literal, not taken from resources.
                InverseButton(
                    text = "Показать диалог",
                    onClick = {
                        show = true
                    }
                )
            }
        }

        // The dialog appears only while the flag is true. Dismissing sets it back to false, while
        // the no-op positive callback does not change it.
        if (show) {
            ChangePasswordConfirmDialog(
                onPositiveClick = {},
                onDismissRequest = { show = false }
            )
        }
    }
}
