/*
 * Shows a confirmation dialog for opening an account with an OAuth provider, with the provider's
 * localized name inserted into the title, plus a preview that shows the dialog from a button. The
 * dialog passes both clicks straight to the caller, who decides whether it stays visible.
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
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.dialogs.AlertDialog

@Composable
fun OpenSocialAccountDialog(
    serviceProvider: OauthServiceProvider,
    onPositiveClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Because dismissOnClickOutside is true, a tap outside also calls onDismissRequest, so that
    // callback must hide the dialog.
    AlertDialog(
        title = stringResource(id = R.string.auth_social_account_dialog_title, serviceProvider.toSocialAccountName()),
        positiveButtonText = stringResource(id = R.string.auth_social_account_dialog_positive_button),
        negativeButtonText = stringResource(id = R.string.auth_social_account_dialog_negative_button),
        dismissOnClickOutside = true,
        onPositiveClick = onPositiveClick,
        onDismissRequest = onDismissRequest
    )
}

@Composable
private fun OauthServiceProvider.toSocialAccountName(): String = when (this) {
    OauthServiceProvider.SBER -> stringResource(id = R.string.auth_social_account_sber)
    OauthServiceProvider.VK -> stringResource(id = R.string.auth_social_account_vk)
    OauthServiceProvider.ESIA -> stringResource(id = R.string.auth_social_account_esia)
    else -> ""
}

@Composable
@Preview
private fun OpenSocialAccountDialogPreview() {
    // The state survives recompositions and starts false, so the preview first shows only the
    // button.
    val (showDialog, setShowDialog) = remember { mutableStateOf(false) }
    // AppTheme and ThemeAccessors are both aliases of ThemeValues, used here once as the wrapper
    // and once to read colors.
    AppTheme {
        Scaffold {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(
                        color = ThemeAccessors.currentColors.background,
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                InverseButton(text = "Показать диалог") {
                    setShowDialog(true)
                }
            }
        }
        if (showDialog) {
            // The positive click does nothing here; only the trailing lambda, passed as
            // onDismissRequest, hides the dialog.
            OpenSocialAccountDialog(serviceProvider = OauthServiceProvider.SBER, {}) {
                setShowDialog(false)
            }
        }
    }

}
