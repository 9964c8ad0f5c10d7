/*
 * Connects an AuthLoading runtime view model to AuthLoadingScreen. Effects from the view model go
 * to the caller's showEffect callback. Exceptions become a generic error notice on a shared flow
 * that the screen receives. Each state is mapped to an AuthLoadingUiState through the resource
 * mapper. The screen's finish and reload callbacks send Finish and Load actions back to the view
 * model.
 */
package ru.evtatia.sdk.auth.loading.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import compose.observe
import compose.observeAsState
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.loading.AuthLoading
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
fun AuthLoadingController(
    viewModel: RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>,
    resourceMapper: ResourceMapper,
    hasSmartlock: Boolean,
    showEffect: (AuthLoading.Effect) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // The flow has no replay or buffer, so a notice emitted while the screen is not collecting is
    // dropped.
    val errorEventFlow = remember { MutableSharedFlow<Notice>() }

    // Keyed on showEffect so effects reach the newest callback rather than one captured in an
    // earlier composition.
    val effectAction: suspend (AuthLoading.Effect) -> Unit = remember(showEffect) {
        { effect -> showEffect(effect) }
    }
    observe(viewModel.effects, effectAction)

    // Any failure reported by the view model is shown as the generic error notice.
    val errorAction: suspend (Throwable) -> Unit = remember(errorEventFlow, context) {
        { errorEventFlow.emit(Notice.error(context.getString(R.string.auth_default_error))) }
    }
    observe(viewModel.exceptions, errorAction)

    val stateMapper = remember(resourceMapper) {
        { state: AuthLoading.State -> state.mapToUiState(resourceMapper) }
    }
    val state = observeAsState(viewModel.states, AuthLoadingUiState.Progress, stateMapper).value
    val input = remember(viewModel) {
        { dispatchFinish(viewModel) }
    }
    // Keyed on hasSmartlock so a reload sends the flag value from the latest composition.
    val output = remember(viewModel, hasSmartlock) {
        { dispatchLoad(viewModel, hasSmartlock) }
    }
    AuthLoadingScreen(
        state = state,
        notices = errorEventFlow,
        onFinish = input,
        onReload = output,
        onBack = onBack
    )
}

private fun dispatchFinish(viewModel: RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>) {
    viewModel.handleAction(AuthLoading.Action.Finish)
}

private fun dispatchLoad(
    viewModel: RuntimeViewModel<AuthLoading.State, AuthLoading.Action, AuthLoading.Effect>,
    hasSmartlock: Boolean
) {
    viewModel.handleAction(AuthLoading.Action.Load(hasSmartlock))
}
