/*
 * Previews the success screen with no config and no notices, so the default subtitle is what gets
 * drawn.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Preview
@Composable
private fun QrAuthSuccessScreenPreview() {
    // Nothing emits into this shared flow, so no notice ever appears.
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    val onBack = remember<() -> Unit> { { } }
    QrAuthSuccessScreen(notices, null, onBack)
}
