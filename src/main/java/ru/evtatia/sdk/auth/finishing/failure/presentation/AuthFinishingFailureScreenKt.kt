/*
 * Draws the screen shown when finishing authentication fails. It is a scaffold with a close button
 * in the top bar and a snackbar area fed by a flow of notices. In the Content state it also shows
 * a title, the failure message, an optional support button and a main action button. The screen
 * keeps no logic of its own: the caller supplies the state, the notice flow and three callbacks,
 * and each button or the close icon calls its callback. One SnackbarHostState is created once and
 * shared by the notice service and NoticeHost, so notices sent through the service appear in this
 * scaffold.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureUiState.Content
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButton
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
internal fun AuthFinishingFailureScreen(
    state: AuthFinishingFailureUiState,
    notices: Flow<NoticeRequest>,
    onSupportClick: () -> Unit,
    onActionClick: () -> Unit,
    onBack: () -> Unit
) {
    // remember keeps the same host state across recompositions; a fresh one each time would drop a
    // snackbar that is already showing.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Each incoming notice is shown through the notice service
    LaunchedEffect(notices, noticeService) {
        // The effect restarts collection if the flow or the service instance changes, and cancels
        // it when the screen leaves composition.
        notices.collect { it.showNotice(noticeService) }
    }

    // Safe-drawing insets keep the bars and content clear of system bars and cutouts; the top bar
    // has an empty title and only the close icon, which calls onBack.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            TitledTopBarWithDefaults(
                title = "",
                icon = painterResource(R.drawable.ic_close_m),
                onNavigationClick = onBack
            )
        },
        snackbarHost = {
            NoticeHost(
                hostState = snackbarHostState,
                noticeService = noticeService
            )
        },
        backgroundColor = ThemeAccessors.currentColors.background
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The Init state draws nothing inside the scaffold, so only the bars show until
            // Content arrives.
            if (state is Content) {
                ContentState(
                    content = state,
                    onSupportClick = onSupportClick,
                    onActionClick = onActionClick
                )
            }
        }
    }
}

@Composable
private fun ContentState(
    content: Content,
    onSupportClick: () -> Unit,
    onActionClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // weight(1f) lets the text column take all leftover height, which pushes the buttons to
        // the bottom of the screen.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(id = R.string.auth_finishing_failure_title),
                modifier = Modifier.padding(horizontal = ThemeAccessors.currentDimens.medium),
                style = ThemeAccessors.currentTypography.title
            )
            Text(
                text = content.failure,
                modifier = Modifier.padding(start = ThemeAccessors.currentDimens.medium, top = ThemeAccessors.currentDimens.medium, end = ThemeAccessors.currentDimens.medium),
                style = ThemeAccessors.currentTypography.body.copy(
                    color = ThemeAccessors.currentColors.textSecondary
                )
            )
        }
        // If the flag is false, only the action button is shown. The support button has no bottom
        // padding, so the gap to the action button below is the action button's own top padding.
        if (content.showSupportButton) {
            SecondaryButton(
                text = stringResource(id = R.string.auth_finishing_failure_support_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = ThemeAccessors.currentDimens.medium, top = ThemeAccessors.currentDimens.medium, end = ThemeAccessors.currentDimens.medium),
                onClick = onSupportClick
            )
        }
        // Padding on all sides gives this last button a bottom margin as well.
        InverseButton(
            text = stringResource(id = R.string.auth_finishing_failure_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = ThemeAccessors.currentDimens.medium),
            onClick = onActionClick
        )
    }
}
