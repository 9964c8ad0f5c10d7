/*
 * Stand-in for the two-factor SDK's help page body (not available): the page's title and
 * description and, when offered, the button that opens the feedback page.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.getBaseHost
import ru.evtatia.sdk.guiCompose.theme.ThemeValues
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables

/** The feedback page the help page's button opens. */
internal val feedbackUrl: String get() = "https://${getBaseHost()}/page?id=536016#feedback"

@Composable
internal fun ContentState(uiState: ConfirmationHelpUiState.Content, onHelpClick: () -> Unit) {
    val dimens = ThemeValues.dimens
    val typography = ThemeValues.typography
    Column(modifier = Modifier.padding(dimens.spaceM)) {
        Text(uiState.title, Modifier.testTag(HelpScreenTestTags.HELP_SCREEN_TITLE_TEXT), style = typography.title)
        Text(
            uiState.description,
            Modifier.padding(top = dimens.spaceS).testTag(HelpScreenTestTags.HELP_SCREEN_DESCRIPTION_TEXT),
            style = typography.body
        )
    }
    if (uiState.isActionVisible) {
        ButtonComposables.SecondaryButton(
            text = stringResource(R.string.auth_email_confirm_support_button),
            modifier = Modifier.fillMaxWidth().padding(dimens.spaceM).testTag(HelpScreenTestTags.HELP_SCREEN_SUPPORT_BUTTON),
            onClick = onHelpClick
        )
    }
}
