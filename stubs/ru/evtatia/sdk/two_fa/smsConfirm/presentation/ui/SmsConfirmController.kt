/*
 * Stand-in for the two-factor SDK's SMS-code screen controller (not available): runs the feature
 * in its view model and draws its states with the code entry screen.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import compose.CollectFlow
import ru.evtatia.sdk.two_fa.presentation.collectAsStateValue
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.presentation.CodeConfirmContent
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmViewModelFactory
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

@Composable
internal fun SmsConfirmController(
    config: Config,
    interactor: SmsConfirmInteractor,
    mapper: ResourceMapper,
    logger: SmsConfirmAnalyticsLogger?,
    onBack: () -> Unit,
    onFinish: () -> Unit,
    navCallback: (Any?) -> Any?,
) {
    val viewModel: RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect> = viewModel(
        key = "SmsConfirm",
        factory = SmsConfirmViewModelFactory(SmsConfirm.State.Loading(config.processId), interactor, logger),
    )
    val context = LocalContext.current
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    CollectFlow(viewModel.effects) { effect ->
        when (effect) {
            SmsConfirm.Effect.ConfirmSmsSuccess -> onFinish()
            is SmsConfirm.Effect.ShowFailure -> notices.emit(NoticeRequest.error(mapper.map(effect.failure)))
            SmsConfirm.Effect.ShowHelp -> navCallback(null)
        }
    }
    CollectFlow(viewModel.exceptions) { notices.emit(NoticeRequest.error(context.getString(R.string.auth_default_error))) }
    val state by viewModel.states.collectAsStateValue()
    CodeConfirmContent(
        title = stringResource(R.string.auth_phone_confirm_title),
        code = when (val s = state) {
            is SmsConfirm.State.Content -> s.code
            is SmsConfirm.State.Confirm -> s.code
            is SmsConfirm.State.Error -> s.code
            else -> null
        },
        error = when (val s = state) {
            is SmsConfirm.State.Error -> mapper.map(s.failure)
            is SmsConfirm.State.InitialError -> mapper.map(s.failure)
            else -> null
        },
        progress = state is SmsConfirm.State.Loading || state is SmsConfirm.State.Confirm,
        notices = notices,
        onCodeChange = { viewModel.handleAction(SmsConfirm.Action.CodeChanged(it)) },
        onBack = onBack,
        secondaryText = if (state is SmsConfirm.State.InitialError) {
            stringResource(R.string.auth_action_try_again)
        } else {
            stringResource(R.string.auth_phone_confirm_forgot)
        },
        onSecondaryClick = {
            viewModel.handleAction(
                if (state is SmsConfirm.State.InitialError) SmsConfirm.Action.RestartSession else SmsConfirm.Action.HelpClick
            )
        },
    )
}
