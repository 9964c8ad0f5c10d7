/*
 * Renders the SberId binding screen. It is a scaffold with a top bar whose back arrow calls
 * onBack, a snackbar host fed by a remembered notice service, and a body chosen from the UI state.
 * Only Waiting draws content, an empty-state layout whose button calls onRetry. Every other state
 * leaves the column blank.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import f3.m0
import o2.t_2
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
fun SberIdScreen(
    state: SberIdUiState,
    notices: t_2<NoticeRequest>,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    // Remembered so it survives recomposition. The same instance goes to both the notice service
    // and NoticeHost, which is what makes notices shown through the service appear in the
    // scaffold's snackbar slot.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // The lambda shows each request through noticeService, so the service must be created before
    // this line.
    notices.m0 { it.showNotice(noticeService) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { TitledTopBarWithDefaults(title = "", onBack = onBack) },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = ThemeAccessors.colors.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {
            // Only Waiting has a branch. Empty falls to else and renders nothing, leaving just the
            // top bar over the background.
            when (state) {
                is SberIdUiState.Waiting -> WaitingState(onRetry)
                else -> {}
            }
        }
    }
}

@Composable
private fun WaitingState(onRetry: () -> Unit) {
    // The title string is specific to SberId, while the subtitle and button text are shared
    // social-account strings.
    EmptyStateLayout(
        modifier = Modifier.fillMaxSize(),
        image = painterResource(R.drawable.ic_pending_m),
        title = stringResource(R.string.auth_bindind_sber_id_waiting_title),
        description = stringResource(R.string.auth_bindind_social_account_waiting_subtitle),
        primaryActionText = stringResource(R.string.auth_bindind_social_account_waiting_action),
        onPrimaryAction = onRetry,
    )
}
