/*
 * Renders the OAuth failure screen as a scaffold with a back-only top bar, a snackbar host for
 * notices and a centered content box picked from the UI state. Notices come in as a flow and are
 * shown through a notice host state built on one remembered snackbar state, which the snackbar
 * host also receives. The only state, Content, shows an empty-state layout whose button calls
 * onActionClick.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import effects.CollectEffect
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.NoticeSnackbarHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeHostState
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBar

@Composable
internal fun OauthFailureScreen(
    state: OauthFailureUiState,
    notices: Flow<NoticeRequest>,
    onActionClick: () -> Unit,
    onBack: () -> Unit,
) {
    // Remembered so the same instance survives recomposition, because the notice host state and
    // NoticeSnackbarHost must share it for notices to show up in the host.
    val noticeSnackbarState = remember { SnackbarHostState() }
    val noticeHostState = rememberNoticeHostState(noticeSnackbarState)
    // Each emitted request shows itself through the notice host state created just above.
    CollectEffect(notices) { it.showNotice(noticeHostState) }
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { TitledTopBar("", onNavigationClick = onBack) },
        snackbarHost = {
            NoticeSnackbarHost(noticeSnackbarState, noticeHostState)
        },
        backgroundColor = AppTheme.colors.background,
        content = { padding ->
            Box(
                modifier = Modifier.padding(padding),
                contentAlignment = Alignment.Center
            ) {
                // This branches over the sealed state, so adding an OauthFailureUiState variant
                // means adding a branch here.
                when (state) {
                    is OauthFailureUiState.Content -> ContentState(onActionClick)
                }
            }
        }
    )
}

@Composable
private fun ContentState(onActionClick: () -> Unit) {
    // The layout fills the content box inside horizontal screen padding, and its title, message
    // and button text come from string resources.
    val dimens = AppTheme.dimens
    EmptyStateLayout(
        modifier = Modifier
            .padding(horizontal = dimens.screenPadding)
            .fillMaxSize(),
        image = painterResource(id = R.drawable.ic_close_m),
        title = stringResource(R.string.auth_oauth_failure_title),
        message = stringResource(R.string.auth_oauth_failure_subtitle),
        buttonTitle = stringResource(R.string.auth_oauth_failure_action),
        onButtonClick = onActionClick
    )
}
