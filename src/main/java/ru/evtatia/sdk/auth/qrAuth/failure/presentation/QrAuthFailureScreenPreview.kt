/*
 * Previews the failure screen with a null failure, so it shows the canceled title and the refresh
 * subtitle.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.evtatia.sdk.guiCompose.views.notice.Notice

@Preview
@Composable
private fun QrAuthFailureScreenPreview() {
    // Remembered so the preview keeps one flow; nothing emits into it, so no notice appears.
    val notices = remember { MutableSharedFlow<Notice>() }
    QrAuthFailureScreen(
        QrAuthFailureUiState.Content(failure = null),
        notices,
        onBack = {},
        onRetryScan = {}
    )
}
