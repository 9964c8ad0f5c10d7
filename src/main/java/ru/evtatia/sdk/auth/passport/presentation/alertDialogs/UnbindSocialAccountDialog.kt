/*
 * Builds a confirmation dialog for unbinding a social account on top of the shared AlertDialog.
 * The caller gives the title and both callbacks, while the message and both action labels come
 * from fixed string resources. A preview composable keeps a remembered boolean that a centered
 * button sets to true. The dialog is composed only while that flag is true, and dismissing it sets
 * the flag back to false.
 */
package ru.evtatia.sdk.auth.passport.presentation.alertDialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.backgroundColor
import ru.evtatia.sdk.guiCompose.theme.ProvideTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.dialogs.AlertDialog

@Composable
fun UnbindSocialAccountDialog(
    title: String,
    onPositiveClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Cancelable is passed as true, and closing the dialog is reported only through
    // onDismissRequest, since there is no separate callback for the negative action.
    AlertDialog(
        title = title,
        message = stringResource(R.string.auth_unbind_social_account_dialog_message),
        actionPositive = stringResource(R.string.auth_unbind_social_account_dialog_action_positive),
        actionNegative = stringResource(R.string.auth_unbind_social_account_dialog_action_negative),
        cancelable = true,
        onPositiveClick = onPositiveClick,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
@Preview
private fun UnbindSocialAccountDialogPreview() {
    // Remember keeps the flag across recompositions, and it starts false, so the preview first
    // shows only the button.
    val showDialog = remember { mutableStateOf(false) }
    ProvideTheme {
        Scaffold { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(
                        color = ThemeAccessors.backgroundColor(),
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                InverseButton(
                    text = "Показать диалог",
                    onClick = { showDialog.value = true }
                )
            }
        }

        // The dialog sits inside ProvideTheme but outside Scaffold, so it uses the same theme
        // without being placed inside the scaffold's padded content.
        if (showDialog.value) {
            // The positive click does nothing here, so only a dismiss request hides the dialog
            // again.
            UnbindSocialAccountDialog(
                title = "title",
                onPositiveClick = {},
                onDismissRequest = { showDialog.value = false }
            )
        }
    }
}
