/*
 * Renders the ESIA binding screen: a scaffold with a titleless top bar whose back button calls
 * onBack, a snackbar-based notice host, and a content column. One-shot notices arrive through the
 * notices Flow and are shown through a notice service built on the same SnackbarHostState that
 * NoticeHost displays, so both must use that one instance. Only the Waiting state fills the
 * column, with a retry prompt wired to onRetry.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
internal fun EsiaScreen(
    state: EsiaUiState,
    notices: Flow<NoticeRequest>,
    onBack: () -> Unit,
    onRetry: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions; a new instance each time would
    // drop snackbars already queued or showing.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Keyed on the flow instance, so collection restarts only when a different flow is passed, and
    // stops when the screen leaves composition.
    LaunchedEffect(notices) {
        notices.collect { request ->
            request.showNotice(noticeService)
        }
    }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                title = "",
                onBackClick = onBack
            )
        },
        snackbarHost = {
            NoticeHost(
                hostState = snackbarHostState,
                noticeService = noticeService
            )
        },
        backgroundColor = ThemeAccessors.colors.backgroundSecondary
    ) { paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Empty adds nothing here, leaving only the top bar and background.
            if (state is EsiaUiState.Waiting) {
                WaitingState(onRetry = onRetry)
            }
        }
    }
}

/**
 * Empty-state layout with a pending icon, title, subtitle and an action button that calls onRetry.
 */
@Composable
private fun WaitingState(onRetry: () -> Unit) {
    EmptyStateLayout(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(R.drawable.ic_pending_m),
        title = stringResource(R.string.auth_bindind_esia_waiting_title),
        subtitle = stringResource(R.string.auth_bindind_social_account_waiting_subtitle),
        actionText = stringResource(R.string.auth_bindind_social_account_waiting_action),
        onActionClick = onRetry
    )
}
