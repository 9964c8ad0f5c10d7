/*
 * Shows a confirmation alert before an email change. ChangeEmailConfirmDialog fills the shared
 * AlertDialog with four localized strings from the auth module's resources and passes both
 * callbacks through unchanged, so it holds no state of its own. The caller controls visibility by
 * putting the dialog into composition or leaving it out. The preview does this with a remembered
 * flag: a button sets it and dismissal clears it.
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
internal fun ChangeEmailConfirmDialog(
    onPositiveClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // This function keeps no visibility flag, so whether the dialog closes after the positive
    // action depends on AlertDialog and on what the caller's onPositiveClick does.
    AlertDialog(
        title = stringResource(id = R.string.auth_change_email_confirmation_dialog_title),
        message = stringResource(id = R.string.auth_change_email_confirmation_dialog_text),
        positiveActionButtonTitle = stringResource(id = R.string.auth_change_email_confirmation_dialog_accept),
        negativeActionButtonTitle = stringResource(id = R.string.auth_change_email_confirmation_dialog_decline),
        onPositiveClick = onPositiveClick,
        onDismissRequest = onDismissRequest,
    )
}

@Preview
@Composable
private fun ChangeEmailConfirmDialogPreview() {
    // The flag starts false, so the preview first renders only the button. `remember` keeps the
    // value across recompositions.
    var show by remember { mutableStateOf(false) }

    // ThemeValues is imported under two aliases. Here it is called as the theme wrapper, and below
    // it is passed to ColorProvider as the accessor object.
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
                // The label is a fixed literal rather than a string resource, so it exists only in
                // the preview.
                InverseButton(
                    text = "Показать диалог",
                    onClick = {
                        show = true
                    }
                )
            }
        }

        // The dialog is composed only while the flag is true. onDismissRequest resets the flag,
        // but the empty onPositiveClick leaves it set.
        if (show) {
            ChangeEmailConfirmDialog(
                onPositiveClick = {},
                onDismissRequest = { show = false }
            )
        }
    }
}
