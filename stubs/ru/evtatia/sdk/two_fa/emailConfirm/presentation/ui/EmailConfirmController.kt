/*
 * Stand-in for the two-factor SDK's email code screen controller (not available): runs the feature
 * in its view model and draws its states with the code entry screen.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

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
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

@Composable
internal fun EmailConfirmController(
    config: Config,
    interactor: EmailConfirmInteractor,
    mapper: ResourceMapper,
    logger: EmailConfirmAnalyticsLogger?,
    onBack: () -> Unit,
    onFinish: () -> Unit,
    navCallback: (Any?) -> Any?,
) {
    val viewModel: RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect> = viewModel(
        key = "TwoFaEmailConfirm",
        factory = EmailConfirmViewModelFactory(EmailConfirm.State.Loading(config.processId), interactor, logger),
    )
    val context = LocalContext.current
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    CollectFlow(viewModel.effects) { effect ->
        when (effect) {
            EmailConfirm.Effect.ConfirmSuccess -> onFinish()
            is EmailConfirm.Effect.ShowFailure -> notices.emit(NoticeRequest.error(mapper.map(effect.failure)))
            EmailConfirm.Effect.NavigateToHelp -> navCallback(null)
        }
    }
    CollectFlow(viewModel.exceptions) { notices.emit(NoticeRequest.error(context.getString(R.string.auth_default_error))) }
    val state by viewModel.states.collectAsStateValue()
    CodeConfirmContent(
        title = stringResource(R.string.auth_email_confirm_screen_title),
        code = when (val s = state) {
            is EmailConfirm.State.Content -> s.confirmCode
            is EmailConfirm.State.Confirm -> s.confirmCode
            is EmailConfirm.State.Error -> s.confirmCode
            else -> null
        },
        error = when (val s = state) {
            is EmailConfirm.State.Error -> mapper.map(s.failure)
            is EmailConfirm.State.InitialError -> mapper.map(s.failure)
            else -> null
        },
        progress = state is EmailConfirm.State.Loading || state is EmailConfirm.State.Confirm,
        notices = notices,
        onCodeChange = { viewModel.handleAction(EmailConfirm.Action.CodeChanged(it)) },
        onBack = onBack,
        secondaryText = if (state is EmailConfirm.State.InitialError) {
            stringResource(R.string.auth_action_try_again)
        } else {
            stringResource(R.string.auth_email_confirm_forgot)
        },
        onSecondaryClick = {
            viewModel.handleAction(
                if (state is EmailConfirm.State.InitialError) EmailConfirm.Action.RestartSession else EmailConfirm.Action.HelpClick
            )
        },
    )
}
