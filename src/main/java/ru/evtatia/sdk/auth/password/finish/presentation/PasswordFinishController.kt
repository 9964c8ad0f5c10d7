/*
 * Connects the password-finish runtime view model to its Compose screen. View-model effects go
 * straight to the caller through showEffect. Exceptions become a generic error notice, pushed into
 * a shared flow that the screen reads. States are mapped to UI state, starting from Login, and the
 * screen's action click sends the Login action.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.password.finish.PasswordFinish
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel
import util.CollectFlow
import util.observeAsUiState

@Composable
fun PasswordFinishController(
    viewModel: RuntimeViewModel<PasswordFinish.State, PasswordFinish.Action, PasswordFinish.Effect>,
    processType: ProcessType,
    onBack: () -> Unit,
    showEffect: (PasswordFinish.Effect) -> Unit
) {
    val context = LocalContext.current
    // remember keeps one notice flow across recompositions, so the screen keeps reading the flow
    // that notices are emitted into.
    val effect = remember {
        MutableSharedFlow<NoticeRequest>()
    }

    CollectFlow(viewModel.effects) {
        showEffect(it)
    }

    // Any failure is shown to the user as a generic error notice
    CollectFlow(viewModel.exceptions) {
        effect.emit(NoticeRequest(context.getString(R.string.auth_default_error)))
    }

    val state by viewModel.states.observeAsUiState(PasswordFinishUiState.Login) { it.mapToUiState() }

    PasswordFinishScreen(
        state = state,
        notices = effect,
        onBack = onBack,
        onActionClick = { viewModel.handleAction(PasswordFinish.Action.Login) }
    )

    // The Unit key runs this once while the composable stays composed, so recomposition does not
    // resend analytics.
    LaunchedEffect(Unit) {
        viewModel.handleAction(PasswordFinish.Action.SendAnalyticsForScreen(processType))
    }
}
