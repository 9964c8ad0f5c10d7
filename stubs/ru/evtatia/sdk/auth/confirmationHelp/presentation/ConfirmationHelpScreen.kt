/*
 * Stand-in for the sign-in SDK's help page (not available), written from its controller: the
 * page's state, its mapper, and the screen with the title, description and, when extra data is
 * shown, the support button. Notices from the flow are shown in the screen's snackbar host.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import effects.CollectEvents
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelp
import ru.evtatia.sdk.guiCompose.theme.ThemeValues
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButton
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

internal sealed interface ConfirmationHelpUiState {
    data object Init : ConfirmationHelpUiState
    data class Content(val title: String, val description: String, val isActionVisible: Boolean) : ConfirmationHelpUiState
}

internal fun mapToUiState(
    state: ConfirmationHelp.State,
    title: String,
    description: String,
    showExtraData: Boolean,
): ConfirmationHelpUiState = ConfirmationHelpUiState.Content(title, description, showExtraData)

@Composable
internal fun ConfirmationHelpScreen(
    uiState: ConfirmationHelpUiState,
    notices: Flow<NoticeRequest>,
    onHelpClick: () -> Unit,
    onBack: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    CollectEvents(notices) { notice -> notice.showNotice(noticeService) }
    val dimens = ThemeValues.dimens
    Scaffold(
        topBar = { TitledTopBarWithDefaults(icon = painterResource(R.drawable.ic_close_m), onBack = onBack) },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
    ) { innerPadding ->
        if (uiState is ConfirmationHelpUiState.Content) {
            Column(modifier = Modifier.fillMaxSize().padding(innerPadding).padding(dimens.spaceM)) {
                Text(uiState.title, style = ThemeValues.typography.title)
                Text(uiState.description, Modifier.padding(top = dimens.spaceS), style = ThemeValues.typography.body)
                if (uiState.isActionVisible) {
                    SecondaryButton(
                        text = stringResource(R.string.auth_email_confirm_support_button),
                        modifier = Modifier.fillMaxWidth().padding(top = dimens.spaceM),
                        onClick = onHelpClick
                    )
                }
            }
        }
    }
}
