/*
 * Thin Compose wrapper that passes the snackbar host state and the notice state unchanged to
 * NoticeHost.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeState

@Composable
internal fun SnackbarHostContent(
    snackbarHostState: SnackbarHostState,
    noticeState: NoticeState,
) {
    NoticeHost(
        snackbarHostState,
        noticeState,
    )
}
