package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import f3.b
import ru.evtatia.sdk.auth.ui.compose.previewConfigDefault

/**
 * A preview showing the EmailEnterScreen with sample data for UI development and testing
 */
@Preview
@Composable
private fun EmailEnterScreenPreview() {
    // remember keeps one instance across recompositions, so the screen is not handed a new effects
    // source on every redraw.
    val effects = remember { b.a<ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest>(0, 7, null) }

    /** Provide sample UI state with some test data */
    val sampleState = EmailEnterUiState.Content(
        isProgress = false,
        email = "",
        emailIsValid = false,
        offersIsChecked = false,
        error = null
    )

    /**
     * Render the actual EmailEnterScreen
     */
    EmailEnterScreen(
        state = sampleState,
        notices = effects,
        config = previewConfigDefault,
        remoteConfig = null,
        useRemoteTitle = false,
        onBack = { /* No-op */ },
        onEmailChanged = { /* No-op */ },
        onActionClick = { /* No-op */ },
    )
}
