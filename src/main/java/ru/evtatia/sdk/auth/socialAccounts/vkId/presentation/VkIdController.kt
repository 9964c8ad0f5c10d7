/*
 * Connects a runtime view model to the VK ID screen: effects go to the caller, every exception
 * becomes a notice on a shared flow, and each state is mapped to a UI state for rendering.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import compose.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
internal fun VkIdController(
    viewModel: RuntimeViewModel<VkId.State, VkId.Action, VkId.Effect>,
    showEffect: (VkId.Effect) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Remembered so the same flow survives recomposition; with no replay or buffer, a notice
    // emitted while the screen is not collecting is dropped.
    val noticeEffects = remember { MutableSharedFlow<NoticeRequest>() }

    LaunchedEffect(key1 = viewModel.effects) {
        viewModel.effects.collect {
            showEffect(it)
        }
    }

    // Every failure is shown to the user as the default error notice
    LaunchedEffect(key1 = viewModel.exceptions) {
        viewModel.exceptions.collect {
            noticeEffects.emit(NoticeRequest(context.getString(R.string.auth_default_error)))
        }
    }

    // Until the states flow yields a value, the screen shows the progress state.
    VkIdScreen(
        state = viewModel.states
            .observeAsState()
            .value
            ?.let { it.mapToUiState() }
            ?: VkIdUiState.Progress,
        notices = noticeEffects,
        onBack = onBack
    )
}
