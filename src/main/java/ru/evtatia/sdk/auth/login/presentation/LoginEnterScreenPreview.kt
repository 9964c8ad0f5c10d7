/*
 * Design-time preview of the login entry screen with a filled-in number, progress off and no-op
 * callbacks.
 */
package ru.evtatia.sdk.auth.login.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Preview
@Composable
private fun LoginEnterScreenPreview() {
    // Remembered so recomposition keeps one flow. Nothing emits into it, so the preview never
    // shows a notice.
    val notices = remember { MutableSharedFlow<NoticeRequest>() }

    LoginEnterScreen(
        content = LoginEnterUiState.Content(
            login = "79001234567",
            isProgress = false,
        ),
        notices = notices,
        onActionClick = {},
        onLoginChanged = {},
        onBack = {},
    )
}
