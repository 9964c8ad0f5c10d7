/*
 * Previews the failure screen in the Content state, with no-op callbacks and a notice flow that
 * never emits.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Composable
@Preview
private fun OauthFailureScreenPreview() {
    // Remembered so recomposition keeps the same flow; since nothing emits into it, no notice
    // appears.
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    OauthFailureScreen(
        OauthFailureUiState.Content,
        notices,
        {},
        {},
    )
}
