/*
 * Two Compose previews render AuthLoadingScreen, one in the progress state and one in the error
 * state. Both use no-op callbacks and a remembered MutableSharedFlow that never emits, so no
 * notice appears.
 */
package ru.evtatia.sdk.auth.loading.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Preview
@Composable
private fun AuthLoadingScreenProgressPreview() {
    // remember keeps the same flow instance across recompositions of the preview.
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    AuthLoadingScreen(
        state = AuthLoadingUiState.Progress,
        notices = notices,
        onFinish = {},
        onReload = {},
        onBack = {},
    )
}

@Preview
@Composable
private fun AuthLoadingScreenErrorPreview() {
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    // The error preview passes a sample message with the flag set to true.
    AuthLoadingScreen(
        state = AuthLoadingUiState.Error("dsds", true),
        notices = notices,
        onFinish = {},
        onReload = {},
        onBack = {}
    )
}
