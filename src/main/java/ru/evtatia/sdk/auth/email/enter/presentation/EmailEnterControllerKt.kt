/*
 * Connects the email-entry screen to its view model. One effect flow is routed to the expire
 * dialog, to failure notices, to the wait-confirmation sheet, or to the caller's showEffect. Every
 * emission of a second flow becomes the default error notice. Observed state is mapped to
 * EmailEnterUiState.Content before EmailEnterScreen is drawn. The remembered notices flow, dialog
 * flag and sheet data are shared by the collectors and the UI they drive, and user input returns
 * to the view model as EmailEnter.Action values.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import compose.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.handleFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.views.notice.b
import ru.evtatia.sdk.march.l_2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun EmailEnterController(
    viewModel: l_2<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>,
    config: Config,
    remoteConfig: RemoteConfig,
    useBiometry: Boolean,
    resourceMapper: ResourceMapper,
    email: String?,
    processType: ProcessType,
    processId: String,
    time: OffsetDateTime?,
    showEffect: (EmailEnter.Effect) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Remembered so the same flow instance survives recomposition; both collectors and
    // EmailEnterScreen share it, so failures from either path reach one notice channel.
    val notices = remember { MutableSharedFlow<b>() }
    val scope = rememberCoroutineScope()
    // Non-null only while the wait-confirmation sheet is composed; it is filled from the deadline
    // given by handleFailure and reset to null by the sheet's dismiss callback.
    val waitConfirmationData = remember { mutableStateOf<WaitConfirmationBottomSheetData?>(null) }
    val sheetState = rememberModalBottomSheetState()
    var expireDialogShown by rememberSaveable { mutableStateOf(false) } // restore on screen rotate

    viewModel.c.also { flow ->
        LaunchedEffect(flow, notices, resourceMapper, showEffect) {
            // The collection restarts, cancelling the previous one, whenever any LaunchedEffect
            // key changes, for example when a new showEffect lambda instance is passed in.
            flow.collect { effect ->
                when (effect) {
                    is EmailEnter.Effect.ShowFailure -> {
                        val failure = effect.failure
                        // A process-expired registration error opens the expire dialog instead of
                        // a notice. Any other failure goes to handleFailure, whose callback opens
                        // the wait-confirmation sheet when it receives a deadline.
                        if (failure is FeatureFailure && failure.error is RegistrationProcessError.ProcessExpired) {
                            expireDialogShown = true
                        } else {
                            notices.handleFailure(failure, resourceMapper) { deadline ->
                                waitConfirmationData.value = WaitConfirmationBottomSheetData(deadline)
                            }
                        }
                    }
                    is EmailEnter.Effect.ShowExpireDialog -> expireDialogShown = true
                    else -> showEffect(effect)
                }
            }
        }
    }

    // any unexpected exception is shown as the default error notice
    viewModel.d.also { flow ->
        LaunchedEffect(flow, notices, context) {
            flow.collect {
                notices.emit(b(context.getString(R.string.auth_default_error)))
            }
        }
    }

    // Until a non-null state is observed, the screen receives a Content built with true.
    val uiState: EmailEnterUiState.Content = viewModel
        .b
        .observeAsState()
        .value
        ?.let { mapToUiState(it, resourceMapper) }
        ?: EmailEnterUiState.Content(true)

    EmailEnterScreen(
        uiState,
        notices,
        config,
        remoteConfig,
        useBiometry,
        email,
        { viewModel.f(EmailEnter.Action.ChangeEmail(it)) },
        onBack,
        { viewModel.f(EmailEnter.Action.CheckExpiration(processType, processId, time)) },
    )

    // The dialog stays visible until its dismiss callback clears the flag; the restart callback
    // only sends RestartProcess.
    if (expireDialogShown) {
        ExpireDialog(
            resourceMapper,
            processType,
            { viewModel.f(EmailEnter.Action.RestartProcess) },
            { expireDialogShown = false },
        )
    }

    waitConfirmationData.value?.let { bottomSheetData ->
        WaitConfirmationBottomSheet(
            bottomSheetData,
            sheetState,
            {
                // The data is cleared only inside the callback handed to this helper, so the sheet
                // stays composed until that callback runs.
                ru.evtatia.sdk.guiCompose.theme.bottomSheets.b.b(sheetState, scope) {
                    waitConfirmationData.value = null
                }
            },
        )
    }

    // Because the key is a constant, the analytics action is sent once each time this composable
    // enters composition, not on every recomposition.
    LaunchedEffect(true) {
        viewModel.f(EmailEnter.Action.SendAnalyticsForScreen(processType))
    }
}
