/*
 * Renders the last step of the password change flow: a scaffold with a close-icon top bar, a
 * snackbar-based notice host and a body chosen by PasswordFinishUiState. Each incoming notice goes
 * to a remembered receiver. That receiver shows it through the notice service built on the same
 * SnackbarHostState that NoticeHost reads, so both must share that one instance. The Content state
 * shows a success message with an action button at the bottom, and the Login state leaves the body
 * empty. Back and action clicks go straight to the caller's callbacks.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.Dimens
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.Button
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyState
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults
import o2.t_2
import flowutils.collectLatestIn

@Composable
fun PasswordFinishScreen(
    state: PasswordFinishUiState,
    notices: t_2<NoticeRequest>,
    onBack: () -> Unit,
    onActionClick: () -> Unit,
) {
    // Remembered so the same host state survives recomposition; both the notice service and
    // NoticeHost are bound to this one instance.
    val snackBarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackBarState)

    // Every incoming notice is shown through the snackbar-backed notice service
    val noticeReceiver: suspend (NoticeRequest) -> Unit =
        remember<suspend (NoticeRequest) -> Unit>(noticeService) { { it.showNotice(noticeService) } }
    // The receiver is remembered per noticeService, so collection gets the same lambda on every
    // recomposition until the service itself changes.
    notices.collectLatestIn(noticeReceiver)

    // safeDrawingPadding keeps the screen clear of system bars and cutouts; the title is empty, so
    // the top bar shows only the close icon wired to onBack.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                title = "",
                navigationIcon = painterResource(id = R.drawable.ic_close_m),
                onNavigationClick = onBack
            )
        },
        snackbarHost = {
            NoticeHost(
                hostState = snackBarState,
                noticeService = noticeService
            )
        },
        backgroundColor = ThemeAccessors.colors.background,
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The when covers both subtypes of the sealed interface, so a new state will not
                // compile until it gets a branch here; Login draws nothing inside the column.
                when (state) {
                    is PasswordFinishUiState.Content -> {
                        ContentState(onActionClick = onActionClick)
                    }

                    is PasswordFinishUiState.Login -> Unit
                }
            }
        }
    )
}

/**
 * Declared on ColumnScope so it can use weight; it expects to sit in the full-height column built
 * by PasswordFinishScreen.
 */
@Composable
private fun ColumnScope.ContentState(
    onActionClick: () -> Unit,
) {
    // weight(1f) gives this column all the height left after the button, which pushes the button
    // to the bottom edge.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyState(
            modifier = Modifier.fillMaxSize(),
            text = stringResource(R.string.auth_change_password_finish_title),
            secondaryText = stringResource(R.string.auth_change_password_finish_text),
            image = painterResource(id = R.drawable.ic_apply_m),
        )
    }
    // Padded by the theme spacing on the bottom and both sides only; the weighted column above
    // supplies the gap on top.
    Button(
        modifier = Modifier
            .padding(
                bottom = ThemeAccessors.dimens.space,
                start = ThemeAccessors.dimens.space,
                end = ThemeAccessors.dimens.space,
            )
            .fillMaxWidth(),
        text = stringResource(R.string.auth_change_password_finish_button),
        onClick = onActionClick
    )
}
