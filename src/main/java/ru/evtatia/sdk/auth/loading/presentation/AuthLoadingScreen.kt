/*
 * Renders the auth loading screen: a scaffold with a close button in the top bar and a
 * snackbar-backed notice host, whose body shows either a centered progress spinner or an error
 * empty state, depending on the UI state. Notices arriving on the flow are collected and shown
 * through a notice service. That service is built on the same remembered snackbar host state that
 * NoticeHost receives, so notices appear in this scaffold's snackbar area. In the error state, a
 * flag picks whether the action button calls onFinish or onReload.
 */
package ru.evtatia.sdk.auth.loading.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import common.CollectFlow

import kotlinx.coroutines.flow.Flow

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBar

@Composable
internal fun AuthLoadingScreen(
    state: AuthLoadingUiState,
    notices: Flow<NoticeRequest>,
    onFinish: () -> Unit,
    onReload: () -> Unit,
    onBack: () -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so the notice service and
    // NoticeHost keep working on the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Every incoming notice is shown through the notice service
    CollectFlow(notices) { notice ->
        notice.showNotice(noticeService)
    }
    // systemBarsPadding keeps the scaffold out of the status and navigation bars. The title is
    // empty, so the top bar shows only the close icon, which calls onBack.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TitledTopBar(
                title = "",
                icon = painterResource(id = R.drawable.ic_close_m),
                onNavigationClick = onBack
            )
        },
        snackbarHost = {
            NoticeHost(snackbarHostState, noticeService)
        },
        backgroundColor = AppTheme.colors.background
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = innerPadding)
        ) {
            // The Box receiver is passed to ProgressState as this, so the spinner can be centered
            // with BoxScope.align.
            when (state) {
                is AuthLoadingUiState.Error -> ErrorState(
                    error = state,
                    onFinish = onFinish,
                    onReload = onReload
                )

                is AuthLoadingUiState.Progress -> ProgressState(boxScope = this)
            }
        }
    }
}

@Composable
private fun ErrorState(
    error: AuthLoadingUiState.Error,
    onFinish: () -> Unit,
    onReload: () -> Unit
) {
    // For a social account failure, the layout gets a title and an action that calls onFinish.
    // Otherwise it has no title, and the try-again action calls onReload. Both branches show
    // error.failure as the message.
    if (error.isSocialAccountFailure) {
        EmptyStateLayout(
            modifier = Modifier.fillMaxSize(),
            icon = painterResource(id = R.drawable.ic_close_m),
            title = stringResource(id = R.string.auth_oauth_failure_title),
            message = error.failure,
            primaryAction = stringResource(R.string.auth_oauth_failure_action),
            onPrimaryActionClick = onFinish
        )
    } else {
        EmptyStateLayout(
            modifier = Modifier.fillMaxSize(),
            icon = painterResource(id = R.drawable.ic_close_m),
            message = error.failure,
            primaryAction = stringResource(R.string.auth_action_try_again),
            onPrimaryActionClick = onReload
        )
    }
}

@Composable
private fun ProgressState(boxScope: BoxScope) {
    val dimens = AppTheme.dimens
    val colors = AppTheme.colors
    // Padding is applied before size, so the spinner keeps its progressSize and the horizontal
    // padding adds space around it.
    val modifier = Modifier
        .padding(horizontal = dimens.horizontalPadding)
        .size(dimens.progressSize)
        .let { base ->
            with(boxScope) {
                // align exists only inside BoxScope, so with(boxScope) is needed to reach it from
                // this separate composable.
                base.align(Alignment.Center)
            }
        }
    CircularProgressIndicator(
        modifier = modifier,
        color = colors.theme.primary,
        strokeWidth = dimens.progressStrokeWidth
    )
}
