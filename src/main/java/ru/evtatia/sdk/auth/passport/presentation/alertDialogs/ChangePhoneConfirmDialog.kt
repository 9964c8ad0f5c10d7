/*
 * Shows a two-button confirmation alert whose title, message and button texts come from the
 * auth_change_phone_confirmation string resources, handing the caller's two callbacks straight to
 * the shared AlertDialog. A preview composable builds a themed screen with a button that sets a
 * remembered flag, and composes the dialog only while that flag is true.
 */
package ru.evtatia.sdk.auth.passport.presentation.alertDialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.theme.ProvideTheme
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.dialogs.AlertDialog

/**
 * Holds no state of its own, so the caller decides when the dialog is on screen by choosing
 * whether to compose it.
 */
@Composable
internal fun ChangePhoneConfirmDialog(
    onPositiveClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        title = stringResource(id = R.string.auth_change_phone_confirmation_dialog_title),
        message = stringResource(id = R.string.auth_change_phone_confirmation_dialog_text),
        confirmText = stringResource(id = R.string.auth_change_phone_confirmation_dialog_accept),
        dismissText = stringResource(id = R.string.auth_change_phone_confirmation_dialog_decline),
        onPositiveClick = onPositiveClick,
        onDismissRequest = onDismissRequest
    )
}

@Preview
@Composable
private fun ChangePhoneConfirmDialogPreview() {
    // Starts false, so the preview first shows only the button, and remember keeps the flag across
    // recompositions.
    val isShowDialog = remember { mutableStateOf(false) }
    ProvideTheme {
        Scaffold {
            Box(
                Modifier
                    .padding(paddingValues = it)
                    .fillMaxSize()
                    .background(color = AppTheme.colors.background, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                InverseButton(text = "Показать диалог", onClick = { isShowDialog.value = true })
            }
        }

        // Reading the flag here makes this block recompose when the button sets it, which adds the
        // dialog, and clearing the flag removes the dialog again.
        if (isShowDialog.value) {
            ChangePhoneConfirmDialog(
                onPositiveClick = {},
                onDismissRequest = { isShowDialog.value = false },
            )
        }
    }
}
