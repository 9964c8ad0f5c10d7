/*
 * Connects an AcceptTerms view model to its screen. Effects and exceptions are received while the
 * lifecycle is started, and errors become text notices sent through a local channel that the
 * screen reads as a flow. States are mapped to UI state, and the action button sends Accept with
 * the process id. An analytics action is dispatched once on entering composition.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import extensions.mapState
import extensions.receiveWhenStarted
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
internal fun AcceptTermsController(
    viewModel: RuntimeViewModel<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>,
    config: Config,
    resourceMapper: ResourceMapper,
    processType: ProcessType,
    processId: String,
    showEffect: (AcceptTerms.Effect) -> Unit,
    onBack: () -> Unit
) {
    // remember keeps one channel across recompositions, so notices sent by the handlers below
    // reach the same flow given to the screen.
    val noticeChannel = remember { Channel<NoticeRequest>() }
    val context = LocalContext.current
    // ShowError is shown here as a notice using the mapped failure text; every other effect goes
    // to the caller's showEffect.
    viewModel.effects.receiveWhenStarted { effect ->
        when (effect) {
            is AcceptTerms.Effect.ShowError -> noticeChannel.noticeError(resourceMapper.map(effect.failure))
            else -> showEffect(effect)
        }
    }
    // Every exception shows the same default error string, and the exception itself is ignored.
    viewModel.exceptions.receiveWhenStarted { _ ->
        noticeChannel.send(NoticeRequest(context.getString(R.string.auth_default_error)))
    }

    // Content(true) is shown until the view model emits its first state.
    val uiState = viewModel.states.mapState(AcceptTermsUiState.Content(true)) { state -> state.mapToUiState() }
    AcceptTermsScreen(
        state = uiState.value,
        notices = noticeChannel.receiveAsFlow(),
        config = config,
        onBack = onBack,
        onActionClick = { viewModel.handleAction(AcceptTerms.Action.Accept(processId)) }
    )

    // The constant key runs this once when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        viewModel.handleAction(AcceptTerms.Action.SendAnalyticsForScreen(processType))
    }
}
