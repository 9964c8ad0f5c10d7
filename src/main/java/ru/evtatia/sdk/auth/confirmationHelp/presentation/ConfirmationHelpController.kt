/*
 * Connects the confirmation-help view model to its Compose screen. View-model states are combined
 * with the caller's title, description and extra-data flag into a UI state, and a help click goes
 * back to the view model as a ShowSupport action. The resulting ShowSupport effect opens the
 * feedback page through the URI handler, and exceptions become notices in a shared flow that the
 * screen reads.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import extensions.mapAsState
import extensions.observe
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelp
import ru.evtatia.sdk.auth.getBaseHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Evaluated once, when the file's top-level properties initialize.
 */
private val feedbackUrl = "https://${getBaseHost()}/page?id=536016#feedback"

@Composable
internal fun ConfirmationHelpController(
    viewModel: RuntimeViewModel<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect>,
    title: String,
    description: String,
    showExtraData: Boolean,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so that one flow outlives recompositions.
    val notices = remember {
        MutableSharedFlow<NoticeRequest>()
    }
    val uriHandler = LocalUriHandler.current
    viewModel.effects.observe(
        remember<suspend (ConfirmationHelp.Effect) -> Unit>(uriHandler) {
            { effect ->
                when (effect) {
                    is ConfirmationHelp.Effect.ShowSupport -> uriHandler.openUri(feedbackUrl)
                }
            }
        }
    )
    // Any error reported by the view model is shown as a generic notice
    viewModel.exceptions.observe(remember<suspend (Throwable) -> Unit>(notices, context) {
        {
            // Without replay or buffer, emit waits for the current collectors, and the notice is
            // lost if none are collecting.
            notices.emit(
                NoticeRequest(
                    message = context.getString(R.string.auth_default_error)
                )
            )
        }
    })
    // Init is shown until the first state arrives, and the mapper is rebuilt only when one of its
    // three inputs changes.
    val uiState = viewModel.states
        .mapAsState(ConfirmationHelpUiState.Init, remember(title, description, showExtraData) {
            { state: ConfirmationHelp.State ->
                mapToUiState(
                    state = state,
                    title = title,
                    description = description,
                    showExtraData = showExtraData
                )
            }
        })
        .value
    // Keeps one lambda per view model across recompositions.
    val accept = remember(viewModel) {
        { viewModel.accept(ConfirmationHelp.Action.ShowSupport) }
    }
    ConfirmationHelpScreen(
        uiState = uiState,
        notices = notices,
        onHelpClick = accept,
        onBack = onBack
    )
}
