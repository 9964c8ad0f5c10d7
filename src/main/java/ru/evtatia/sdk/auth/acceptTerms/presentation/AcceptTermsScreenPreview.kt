/*
 * Two design-time previews render AcceptTermsScreen with preview config and no-op callbacks, one
 * with the action button idle and one with it in progress.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.evtatia.sdk.auth.ui.compose.previewConfigWebbankir
import ru.evtatia.sdk.guiCompose.views.notice.Notice

@Composable
@Preview
private fun AcceptTermsScreenContentPreview() {
    AcceptTermsScreen(
        state = AcceptTermsUiState.Content(false),
        notices = remember { MutableSharedFlow<Notice>() },
        config = previewConfigWebbankir,
        onBack = {},
        onActionClick = {}
    )
}

@Composable
@Preview
private fun AcceptTermsScreenProgressPreview() {
    AcceptTermsScreen(
        state = AcceptTermsUiState.Content(true),
        notices = remember { MutableSharedFlow<Notice>() },
        config = previewConfigWebbankir,
        onBack = {},
        onActionClick = {}
    )
}
