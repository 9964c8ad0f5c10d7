/*
 * Shows the failure screen in the IDE in its Content state, with the support button on and the
 * default error text. The remembered MutableSharedFlow never emits, so no notice appears, and
 * every callback does nothing.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureUiState.Content
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Preview
@Composable
private fun AuthFinishingFailureScreenPreview() {
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    AuthFinishingFailureScreen(
        state = Content(true, stringResource(R.string.auth_default_error)),
        notices = notices,
        onSupportClick = {},
        onActionClick = {},
        onBack = {}
    )
}
