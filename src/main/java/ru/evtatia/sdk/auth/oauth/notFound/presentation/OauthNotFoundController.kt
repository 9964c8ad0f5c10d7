/*
 * Binds the March view model for the OAuth-not-found step to its Compose screen. Failure effects
 * become error notices pushed into one shared notice flow, while all other effects go to the
 * caller's showEffect. View model exceptions post the default error notice into the same flow.
 * States are mapped to a UI content state, starting from Content(false, false), and the screen's
 * two callbacks send registration or login actions.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import composeext.CollectEffects
import composeext.observeMappedState
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.MarchViewModel

@Composable
fun OauthNotFoundController(
    viewModel: MarchViewModel<OauthNotFound.State, OauthNotFound.Action, OauthNotFound.Effect>,
    processId: String,
    processError: ErrorOauthAccountNotConnected,
    remoteConfig: RemoteConfig,
    resourceMapper: ResourceMapper,
    onBack: () -> Unit,
    showEffect: (OauthNotFound.Effect) -> Unit,
) {
    val context = LocalContext.current

    // remember keeps one flow across recompositions, so the notices emitted below reach the flow
    // the screen already collects.
    val effectFlow = remember { MutableSharedFlow<Notice>() }
    CollectEffects(viewModel.effects) { effect ->
        when (effect) {
            is OauthNotFound.Effect.ShowFailure -> {
                // The failure is turned into display text before it is posted as an error notice.
                val failureMessage = resourceMapper.map(effect.failure)
                effectFlow.noticeError(failureMessage)
            }
            else -> showEffect(effect)
        }
    }
    // Any exception from the view model is shown as the default error notice
    CollectEffects(viewModel.exceptions) {
        effectFlow.emit(Notice(context.getString(R.string.auth_default_error)))
    }

    val state: OauthNotFoundUiState.Content by observeMappedState(
        viewModel.states,
        OauthNotFoundUiState.Content(false, false),
    ) { mapToUiState(it) }
    OauthNotFoundScreen(
        state,
        effectFlow,
        processError,
        remoteConfig,
        resourceMapper,
        onBack,
        { viewModel.handleAction(OauthNotFound.Action.StartRegistration(processId)) },
        { viewModel.handleAction(OauthNotFound.Action.StartLogin(processId)) },
    )
}
