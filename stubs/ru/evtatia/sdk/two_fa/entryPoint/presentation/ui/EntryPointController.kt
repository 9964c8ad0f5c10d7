/*
 * Stand-in for the two-factor SDK's method-picker controller (not available): runs the feature in
 * its view model, shows its loading and error states and hands the ways found on.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import compose.CollectFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModelFactory
import ru.evtatia.sdk.two_fa.presentation.CodeConfirmContent
import ru.evtatia.sdk.two_fa.presentation.collectAsStateValue
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

/**
 * [multiAction] gets the ways offered (none when the picker is left); [click] runs once a way has
 * been handed on.
 */
@Composable
internal fun EntryPointController(
    config: Config,
    interactor: EntryPointInteractor,
    mapper: ResourceMapper,
    multiAction: (List<SessionType>) -> Unit,
    click: () -> Unit,
) {
    val viewModel: RuntimeViewModel<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect> = viewModel(
        key = "TwoFaEntryPoint",
        factory = EntryPointViewModelFactory(EntryPoint.State.Loading(config.processId), interactor),
    )
    val context = LocalContext.current
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    CollectFlow(viewModel.effects) { effect ->
        when (effect) {
            is EntryPoint.Effect.OpenSessions -> {
                multiAction(effect.sessionTypes)
                if (effect.sessionTypes.isNotEmpty()) click()
            }
            EntryPoint.Effect.Cancel -> multiAction(emptyList())
        }
    }
    CollectFlow(viewModel.exceptions) { notices.emit(NoticeRequest.error(context.getString(R.string.auth_default_error))) }
    val state by viewModel.states.collectAsStateValue()
    CodeConfirmContent(
        title = stringResource(R.string.auth_wait_confirmation_title),
        code = null,
        error = (state as? EntryPoint.State.Error)?.let { mapper.map(it.failure) },
        progress = state is EntryPoint.State.Loading,
        notices = notices,
        onCodeChange = {},
        onBack = { viewModel.handleAction(EntryPoint.Action.Cancel) },
        secondaryText = if (state is EntryPoint.State.Error) stringResource(R.string.auth_action_try_again) else null,
        onSecondaryClick = { viewModel.handleAction(EntryPoint.Action.Retry) },
    )
}
