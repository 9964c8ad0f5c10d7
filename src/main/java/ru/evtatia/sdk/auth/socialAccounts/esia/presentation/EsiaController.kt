/*
 * Binds an Esia view model to its Compose screen by mapping its states into a UI state and routing
 * its one-shot effects and exceptions. Effects are collected in one coroutine: finishing calls
 * onBack, opening reads parameters from the hosting activity's intent, and all others go to
 * showEffect. Exceptions become a generic error notice. One remembered notice flow is shared by
 * the launcher, the error collector and the screen.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import compose.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.socialAccounts.esia.Esia
import ru.evtatia.sdk.auth.utils.findActivity
import ru.evtatia.sdk.auth.utils.openEsia
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
fun EsiaController(
    viewModel: RuntimeViewModel<Esia.State, Esia.Action, Esia.Effect>,
    showEffect: (Esia.Effect) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // remember keeps one flow across recompositions, and with no replay, a notice emitted while
    // nothing collects is dropped.
    val noticeDispatcher = remember { MutableSharedFlow<Notice>() }
    val activity = context.findActivity()
    val intent = activity?.intent
    // If any listed key changes, collection is cancelled and restarted.
    LaunchedEffect(onBack, intent, context, noticeDispatcher, viewModel, showEffect) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is Esia.Effect.Finish -> {
                    onBack()
                }
                is Esia.Effect.Open -> {
                    val esiaOauthCodeParameters = intent?.getParcelableExtra<EsiaOauthCodeParameters>(
                        "ru.evtatia.sdk.auth.esiaOauthCodeParameters",
                    )
                    if (esiaOauthCodeParameters != null) {
                        context.openEsia(
                            esiaOauthCodeParameters,
                            noticeDispatcher,
                        )
                    } else {
                        viewModel.handleAction(Esia.Action.Cancel)
                    }
                }
                else -> showEffect(effect)
            }
        }
    }
    LaunchedEffect(noticeDispatcher, context) {
        // Each exception, whatever its type, shows the same default error text.
        viewModel.exceptions.collect {
            noticeDispatcher.emit(Notice.error(context.getString(R.string.auth_default_error)))
        }
    }
    EsiaScreen(
        viewModel.states.map { mapToUiState(it) }.observeAsState(EsiaUiState.Empty).value,
        noticeDispatcher,
        onBack,
        { viewModel.handleAction(Esia.Action.Open) },
    )
}
