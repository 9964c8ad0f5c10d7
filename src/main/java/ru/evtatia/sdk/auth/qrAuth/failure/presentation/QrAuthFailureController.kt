/*
 * Hosts the QR auth failure screen. It forwards view model effects to the caller, turns every view
 * model exception into an error notice, and maps view states to UI state using the given failure.
 * It also passes the notice dispatcher and a retry action down to QrAuthFailureScreen.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import compose.CollectFlow
import compose.createNoticeDispatcher
import compose.observeAsMappedState
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.FeatureViewModel

@Composable
fun QrAuthFailureController(
    viewModel: FeatureViewModel,
    failure: Failure?,
    onBack: () -> Unit,
    showEffect: (QrAuthFailureContract.Effect) -> Unit,
) {
    val context = LocalContext.current
    // Remembered without keys, so the same dispatcher instance is kept across recompositions.
    val errorDispatcher = remember {
        createNoticeDispatcher<NoticeRequest>(0, 7, null)
    }
    CollectFlow(viewModel.effects) { effect -> showEffect(effect as QrAuthFailureContract.Effect) }
    // The exception value is ignored, and every exception shows the same default error text.
    CollectFlow(viewModel.exceptions) {
        errorDispatcher.emit(
            NoticeRequest.error(context.getString(R.string.auth_default_error))
        )
    }
    // Until the first view state arrives, the screen shows Content with the passed failure.
    val state by observeAsMappedState(
        viewModel.states,
        QrAuthFailureUiState.Content(
            failure = failure
        )
    ) { viewState ->
        (viewState as QrAuthFailureContract.State).mapToUiState(failure)
    }
    // Keyed on viewModel, so the callback is rebuilt only when a different view model is passed.
    val onRetry = remember(viewModel) { { viewModel.handleAction(QrAuthFailureContract.Action.RetryScan) } }
    QrAuthFailureScreen(
        content = state,
        notices = errorDispatcher,
        onBack = onBack,
        onRetryScan = onRetry,
    )
}
