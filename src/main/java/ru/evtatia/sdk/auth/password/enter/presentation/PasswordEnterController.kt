/*
 * Connects a PasswordEnter runtime view model to PasswordEnterScreen. Effects from the view model
 * are routed as follows: failures and support-email requests feed a shared notice flow, an expire
 * effect opens a dialog, and any other effect goes to showEffect. States are mapped to a UI state,
 * and user input becomes PasswordEnter actions. Submitting the password sends CheckExpiration with
 * the process id and expiry time.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import compose.collectAsEffect
import compose.observeAsUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import notice.errorNotice
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.sendEmail
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
internal fun PasswordEnterController(
    viewModel: RuntimeViewModel<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>,
    config: Config,
    isEnabled: Boolean,
    processType: ProcessType,
    account: Account?,
    processId: String,
    expireAt: OffsetDateTime,
    resourceMapper: ResourceMapper,
    onBack: () -> Unit,
    showEffect: (PasswordEnter.Effect) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the same flow outlives recomposition; the screen reads notices from it, while
    // failures, exceptions and sendEmail write to it.
    val effects = remember { MutableSharedFlow<NoticeRequest>() }
    // Saveable, so an open expire dialog stays open after the activity is recreated.
    val openExpireDialog = rememberSaveable { mutableStateOf(false) }

    viewModel.effects.collectAsEffect { effect ->
        when (effect) {
            is PasswordEnter.Effect.ShowFailure -> {
                // The failure is turned into display text before it is wrapped as an error notice.
                val failure = resourceMapper.map(effect.failure)
                effects.emit(
                    errorNotice(failure)
                )
            }

            is PasswordEnter.Effect.ShowExpireDialog -> openExpireDialog.value = true

            is PasswordEnter.Effect.SendEmail -> context.sendEmail(
                config.supportEmail,
                notices = effects
            )

            else -> showEffect(effect)
        }
    }
    // Every exception shows the same generic error text, and its details are not shown to the
    // user.
    viewModel.exceptions.collectAsEffect {
        effects.emit(errorNotice(context.getString(R.string.auth_default_error)))
    }
    // This state is shown until the first state arrives, so the screen starts without a request in
    // progress.
    val content = PasswordEnterUiState.Content(isProgress = false)
    val uiState by viewModel.states.observeAsUiState(content) { mapToUiState(it) }

    PasswordEnterScreen(
        state = uiState,
        notices = effects,
        config = config.remoteConfig,
        forceLogin = isEnabled,
        processType = processType,
        productType = config.productType,
        account = account,
        showServices = config.showServices,
        resourceMapper = resourceMapper,
        onBack = onBack,
        onForgotPasswordClick = {
            viewModel.handleAction(PasswordEnter.Action.PasswordRecovery)
        },
        onPasswordChanged = {
            viewModel.handleAction(PasswordEnter.Action.PasswordChanged(password = it))
        },
        onActionClick = {
            viewModel.handleAction(
                PasswordEnter.Action.CheckExpiration(
                    password = it,
                    processType = processType,
                    processId = processId,
                    expireAt = expireAt
                )
            )
        }
    )

    // The positive button only sends RestartProcess, and the flag goes back to false only through
    // onDismissRequest.
    if (openExpireDialog.value) {
        ExpireDialog(
            resourceMapper = resourceMapper,
            processType = processType,
            onPositiveClick = { viewModel.handleAction(PasswordEnter.Action.RestartProcess) },
            onDismissRequest = { openExpireDialog.value = false }
        )
    }

    // Keyed on Unit, so the screen analytics action is sent once when the controller enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleAction(PasswordEnter.Action.SendAnalyticsForScreen(processType))
    }
}
