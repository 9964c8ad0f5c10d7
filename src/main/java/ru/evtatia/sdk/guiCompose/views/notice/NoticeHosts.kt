package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

@Composable
fun NoticeHost(hostState: SnackbarHostState, noticeService: NoticeService, modifier: Modifier = Modifier) {
    // The snackbar style is taken from the service's state when the snackbar is drawn, not from
    // data, so that state should match the message being shown.
    SnackbarHost(hostState = hostState, modifier = modifier) { data ->
        when (noticeService.state.value) {
            LoadState.PROGRESS -> ProgressSnackbar(data = data)
            LoadState.ERROR -> ErrorSnackbar(data = data)
            LoadState.SUCCESS -> SuccessSnackbar(data = data)
        }
    }
}

/**
 * Remembers the [NoticeService] instance tied to a given [SnackbarHostState].
 *
 * This function creates and remembers a [NoticeService] within a Composable function,
 * linking it to a coroutine scope associated with the Composable lifecycle.
 *
 * @param hostState The [SnackbarHostState] used to display notices.
 * @return A [NoticeService] instance for managing notice requests.
 */
@Composable
fun rememberNoticeService(hostState: SnackbarHostState): NoticeService {
    val scope = rememberCoroutineScope()

    // remember has no keys, so a later, different hostState keeps the service bound to the first
    // host.
    return remember {
        NoticeService(hostState, scope)
    }
}
