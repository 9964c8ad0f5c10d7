/*
 * Binds a QR-auth info store to its Compose screen. Each effect from the store's effect flow goes
 * to showEffect, and each collected error becomes a generic error notice on a local shared flow
 * that the screen receives. Store state is mapped to a UI state through resourceMapper, and the
 * button callbacks dispatch Accept, Deny and LoadInfo actions to the store.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import composeutils.CollectFlowEffect
import composeutils.observeAsMappedState
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfo
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.Store

@Composable
fun QrAuthInfoController(
    viewModel: Store<QrAuthInfo.State, QrAuthInfo.Action, QrAuthInfo.Effect>,
    processId: String,
    config: QrAuthConfig?,
    resourceMapper: ResourceMapper,
    onBack: () -> Unit,
    showEffect: (QrAuthInfo.Effect) -> Unit
) {
    val context = LocalContext.current
    // remember keeps one notice flow across recompositions, so the error collector and the screen
    // share the same instance; with no replay, a notice emitted before the screen collects is not
    // kept.
    val noticeFlow = remember { MutableSharedFlow<NoticeRequest>() }
    val effectFlow = viewModel.effectFlow
    // Keying on showEffect rebuilds the wrapper when the caller passes a new lambda, so effects
    // reach the current handler.
    val onEffect = remember<suspend (QrAuthInfo.Effect) -> Unit>(showEffect) {
        { effect -> showEffect(effect) }
    }
    CollectFlowEffect(effectFlow, onEffect)
    val errorFlow = viewModel.errorFlow
    // Any failure is shown to the user as a generic error notice
    val onError = remember<suspend (Throwable) -> Unit>(noticeFlow, context) {
        {
            noticeFlow.emit(NoticeRequest.error(context.getString(R.string.auth_default_error)))
        }
    }
    CollectFlowEffect(errorFlow, onError)
    val uiStateMapper = remember(resourceMapper) {
        { state: QrAuthInfo.State ->
            mapToUiState(state, resourceMapper)
        }
    }
    // Progress is passed as the initial UI state, before any state has been mapped.
    val uiState = observeAsMappedState(viewModel.state, QrAuthInfoUiState.Progress, uiStateMapper).value
    // Keying on processId keeps the id in Accept and LoadInfo current; Deny carries no id, so
    // onDeny is keyed on the store alone.
    val onAccept = remember(viewModel, processId) {
        {
            viewModel.dispatchAction(QrAuthInfo.Action.Accept(processId))
        }
    }
    val onDeny = remember(viewModel) {
        {
            viewModel.dispatchAction(QrAuthInfo.Action.Deny)
        }
    }
    val onLoadInfo = remember(viewModel, processId) {
        {
            viewModel.dispatchAction(QrAuthInfo.Action.LoadInfo(processId))
        }
    }

    QrAuthInfoScreen(
        uiState,
        noticeFlow,
        config,
        onBack,
        onAccept,
        onDeny,
        onLoadInfo,
    )
}
