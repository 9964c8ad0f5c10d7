/*
 * Stand-in for the two-factor SDK's phone-call code screen controller (not available): runs the feature
 * in its view model and draws its states with the code entry screen.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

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
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallViewModelFactory
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

@Composable
internal fun PhoneCallController(
    config: Config,
    interactor: PhoneCallInteractor,
    mapper: ResourceMapper,
    sessionType: SessionType?,
    logger: PhoneCallAnalyticsLogger?,
    onBack: () -> Unit,
    onFinish: () -> Unit,
    navigate: (Any?) -> Any?,
) {
    val viewModel: RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect> = viewModel(
        key = "PhoneCall",
        factory = PhoneCallViewModelFactory(PhoneCall.State.Loading(config.processId, sessionType), interactor, logger),
    )
    val context = LocalContext.current
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    CollectFlow(viewModel.effects) { effect ->
        when (effect) {
            PhoneCall.Effect.ConfirmSuccess -> onFinish()
            is PhoneCall.Effect.ShowFailure -> notices.emit(NoticeRequest.error(mapper.map(effect.failure)))
            is PhoneCall.Effect.OpenNextAvailableSession -> effect.nextSessionType?.let(navigate)
        }
    }
    CollectFlow(viewModel.exceptions) { notices.emit(NoticeRequest.error(context.getString(R.string.auth_default_error))) }
    val state by viewModel.states.collectAsStateValue()
    CodeConfirmContent(
        title = stringResource(R.string.auth_phone_confirm_title),
        code = when (val s = state) {
            is PhoneCall.State.Content -> s.code
            is PhoneCall.State.Confirm -> s.code
            is PhoneCall.State.Error -> s.code
            else -> null
        },
        error = when (val s = state) {
            is PhoneCall.State.Error -> mapper.map(s.failure)
            is PhoneCall.State.InitialError -> mapper.map(s.failure)
            else -> null
        },
        progress = state is PhoneCall.State.Loading || state is PhoneCall.State.Confirm,
        notices = notices,
        onCodeChange = { viewModel.handleAction(PhoneCall.Action.CodeChanged(it)) },
        onBack = onBack,
        secondaryText = if (state is PhoneCall.State.InitialError) {
            stringResource(R.string.auth_action_try_again)
        } else {
            state.nextSessionType?.let { stringResource(R.string.auth_phone_confirm_forgot) }
        },
        onSecondaryClick = {
            viewModel.handleAction(
                if (state is PhoneCall.State.InitialError) PhoneCall.Action.RestartSession else PhoneCall.Action.NextSessionClick
            )
        },
    )
}
