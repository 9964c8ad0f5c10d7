/*
 * Hosts the Sber ID sign-in flow in Compose by bridging a RuntimeViewModel to SberIdScreen and an
 * access dialog. Effects from the view model drive the flow: Finish calls onBack, OpenSberDialog
 * raises a saveable flag that shows the dialog, Open passes extras from the hosting activity's
 * intent to openSbol, and any other effect goes to showEffect. States are mapped to SberIdUiState
 * for the screen. Dialog buttons and the screen's retry send Open or Cancel actions back, closing
 * the loop.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import composeutils.CollectFlow
import composeutils.observeAsMappedState
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberId
import ru.evtatia.sdk.auth.utils.findActivity
import ru.evtatia.sdk.auth.utils.openSbol
import ru.evtatia.sdk.guiCompose.views.dialogs.AlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
fun SberIdController(
    viewModel: RuntimeViewModel<SberId.State, SberId.Action, SberId.Effect>,
    dialogTitle: String,
    showEffect: (SberId.Effect) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so one notice flow survives recomposition; the exception collector and openSbol
    // emit into it, and SberIdScreen reads it.
    val effects = remember { MutableSharedFlow<NoticeRequest>() }
    val activity = context.findActivity()
    val intent: Intent? = activity?.intent
    // Saveable, so a dialog that was showing is shown again after a configuration change.
    val showDialogSberAuthorization = rememberSaveable { createVisibilityState() }
    CollectFlow(viewModel.effects) { effect ->
        when (effect) {
            is SberId.Effect.Finish -> onBack()
            is SberId.Effect.OpenSberDialog -> showDialogSberAuthorization.value = true
            is SberId.Effect.Open -> {
                // Sberbank Online is opened with the return url and OAuth parameters of the launching intent
                val sberReturnUrl: String? = intent?.getStringExtra("ru.evtatia.sdk.auth.sberReturnUrl")
                val sberOauthCodeParameters: SberOauthCodeParameters? = intent
                    ?.getParcelableExtra("ru.evtatia.sdk.auth.sberOauthCodeParameters")
                // Both extras are required; if either is missing, the flow is cancelled rather
                // than opening Sberbank Online with an incomplete request.
                if (sberReturnUrl != null && sberOauthCodeParameters != null) {
                    context.openSbol(sberOauthCodeParameters, sberReturnUrl, effects)
                } else {
                    viewModel.handleAction(SberId.Action.Cancel)
                }
            }
            else -> showEffect(effect)
        }
    }
    // The exception itself is ignored, so every failure shows the same generic error notice.
    CollectFlow(viewModel.exceptions) {
        effects.emit(NoticeRequest.error(context.getString(R.string.auth_default_error)))
    }
    // SberIdScreen renders SberIdUiState.Empty until the first state is mapped.
    val uiState: SberIdUiState by viewModel.states.observeAsMappedState(
        SberIdUiState.Empty
    ) { state ->
        mapToUiState(state)
    }
    SberIdScreen(
        state = uiState,
        notices = effects,
        onBack = onBack,
        onRetry = { sendOpenAction(viewModel) },
    )

    // Each button clears the flag before sending its action, so the dialog is gone before the view
    // model reacts. Both dismiss and cancel end in a Cancel action.
    if (showDialogSberAuthorization.value) {
        ShowAccessDialog(
            dialogTitle = dialogTitle,
            onConfirm = {
                showDialogSberAuthorization.value = false
                sendOpenActionFromDialog(viewModel)
            },
            onDismiss = {
                showDialogSberAuthorization.value = false
                sendCancelActionFromDialog(viewModel)
            },
            onCancel = {
                showDialogSberAuthorization.value = false
                sendCancelAction(viewModel)
            }
        )
    }
}

@Composable
private fun ShowAccessDialog(
    dialogTitle: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit
) {
    AlertDialog(
        title = dialogTitle,
        message = stringResource(R.string.auth_allow_access_dialog_message),
        positiveButtonText = stringResource(R.string.auth_loading_social_account_dialog_ok),
        negativeButtonText = stringResource(R.string.auth_loading_social_account_dialog_cancel),
        isCancelable = true,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onCancel = onCancel
    )
}

/**
 * The dialog and non-dialog helpers send identical actions; only the call sites differ.
 */
private fun sendCancelAction(viewModel: RuntimeViewModel<SberId.State, SberId.Action, SberId.Effect>) {
    viewModel.handleAction(SberId.Action.Cancel)
}

private fun sendOpenAction(viewModel: RuntimeViewModel<SberId.State, SberId.Action, SberId.Effect>) {
    viewModel.handleAction(SberId.Action.Open)
}

private fun sendOpenActionFromDialog(viewModel: RuntimeViewModel<SberId.State, SberId.Action, SberId.Effect>) {
    viewModel.handleAction(SberId.Action.Open)
}

private fun sendCancelActionFromDialog(viewModel: RuntimeViewModel<SberId.State, SberId.Action, SberId.Effect>) {
    viewModel.handleAction(SberId.Action.Cancel)
}

/**
 * Starts false, so the dialog stays hidden until an OpenSberDialog effect arrives.
 */
private fun createVisibilityState() = mutableStateOf(false)
