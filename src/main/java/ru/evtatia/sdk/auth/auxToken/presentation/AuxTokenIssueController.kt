/*
 * Connects an aux-token issuing view model to its Compose screen. Failure effects and view-model
 * exceptions become error notices on a shared flow, while other effects go to the caller's
 * showEffect. States are turned into screen state through mapToUiState. Issuing starts either
 * straight from the screen or through a confirmation dialog, and both paths send the same
 * IssueAuxToken action built from the controller's parameters.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import effects.collectEffects
import effects.observeAsMappedState
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssue
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.guiCompose.views.dialogs.AlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
fun AuxTokenIssueController(
    viewModel: RuntimeViewModel<AuxTokenIssue.State, AuxTokenIssue.Action, AuxTokenIssue.Effect>,
    accessToken: String,
    scopes: List<AuxTokenScope>,
    authCenterClientId: String,
    resourceMapper: ResourceMapper,
    showEffect: (AuxTokenIssue.Effect) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps one flow instance across recompositions, so the collectors below and the
    // screen share it; otherwise each recomposition would hand the screen a new flow.
    val notices = remember { MutableSharedFlow<Notice>() }
    // rememberSaveable keeps the dialog's open state across configuration changes, not just
    // recompositions.
    var showAccessDialog by rememberSaveable { mutableStateOf(false) }
    viewModel.effects.collectEffects { effectSync ->
        when (effectSync) {
            is AuxTokenIssue.Effect.AuxTokenIssueFailed -> {
                // The failure is turned into a notice through resourceMapper before noticeError
                // emits it.
                val notice = resourceMapper.map(effectSync.failure)
                notices.noticeError(notice)
            }
            else -> showEffect(effectSync)
        }
    }
    // Any view model exception is shown as the default error notice
    viewModel.exceptions.collectEffects {
        val notice = Notice.error(context.getString(R.string.auth_default_error))
        notices.emit(notice)
    }
    val state by viewModel.states.observeAsMappedState(AuxTokenIssueUiState.Progress) {
        mapToUiState(it, resourceMapper)
    }
    // Captures the current token, scopes and client id, so a tap always sends the values this
    // composition received.
    val issueToken = {
        viewModel.handleAction(AuxTokenIssue.Action.IssueAuxToken(accessToken, scopes, authCenterClientId))
    }
    // The last callback only opens the dialog; the token is issued later from its onIssue.
    AuxTokenIssueScreen(
        state,
        notices,
        onBack,
        issueToken,
        { showAccessDialog = true }
    )
    if (showAccessDialog) {
        // Dismissing the dialog from outside calls onBack and leaves the screen, while the
        // negative button only hides the dialog.
        ShowAccessDialog(
            onDismiss = { showAccessDialog = false },
            onIssue = {
                showAccessDialog = false
                viewModel.handleAction(AuxTokenIssue.Action.IssueAuxToken(accessToken, scopes, authCenterClientId))
            },
            onBack = onBack
        )
    }
}

@Composable
private fun ShowAccessDialog(
    onBack: () -> Unit,
    onIssue: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        title = stringResource(id = R.string.auth_allow_access_dialog_title),
        message = stringResource(id = R.string.auth_allow_access_dialog_message),
        negativeAction = stringResource(id = R.string.auth_allow_access_dialog_negative_action),
        positiveAction = stringResource(id = R.string.auth_allow_access_dialog_positive_action),
        positiveActionFirst = true,
        onDismissRequest = onBack,
        onPositive = onIssue,
        onNegative = onDismiss
    )
}
