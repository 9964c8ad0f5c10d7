/*
 * Renders AuthFinishingSuccessScreen in the IDE preview with a fixed Content state and no-op
 * callbacks, so the screen can be inspected without a running auth flow.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import f3.b
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Scope

@Preview
@Composable
private fun AuthFinishingSuccessScreenPreview() {
    // Remembered so that every recomposition passes the screen the same effect flow instance.
    val effectFlow = remember { b.a<ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest>(0, 7, null) }
    // The sample application has one scope with three elements, which is enough to show the
    // content layout.
    AuthFinishingSuccessScreen(
        uiState = AuthFinishingSuccessUiState.Content(
            ApplicationInfo(
                id = "test0", scopes = listOf(
                    Scope(id = "1", elements = listOf("qqq", "www", "eee"))
                )
            )
        ),
        effectFlow = effectFlow,
        onBackClick = remember { {} },
        onRetryAcquire = remember { {} },
        onExit = remember { {} },
        onFinish = remember { {} },
        onError = remember { {} }
    )
}
