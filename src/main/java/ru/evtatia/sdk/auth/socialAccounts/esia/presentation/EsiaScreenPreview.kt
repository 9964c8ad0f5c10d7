/*
 * Shows EsiaScreen in the Waiting state for the Compose preview, with no-op callbacks and a shared
 * flow that never emits, so no notice appears.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Preview
@Composable
private fun EsiaScreenPreview() {
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    EsiaScreen(
        state = EsiaUiState.Waiting,
        notices = notices,
        onBack = {},
        onRetry = {}
    )
}
