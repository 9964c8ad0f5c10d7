/*
 * Connects a view model to the email confirmation screen. Values collected from viewModel.c are
 * handled here (failure handling, the expiry dialog flag) or forwarded to showEffect. Values from
 * viewModel.d emit a default error, and viewModel.b is mapped into EmailConfirmUiState for
 * EmailConfirmScreen. Screen, dialog and first-composition events become EmailConfirm actions
 * passed to viewModel.f. The notice flow, sheet data and dialog flag live in remembered state
 * shared by these pieces.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.handleFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.views.notice.b
import ru.evtatia.sdk.march.l_2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailConfirmController(
    viewModel: l_2<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
    config: RemoteConfig?,
    resourceMapper: ResourceMapper,
    processType: ProcessType,
    productType: Config.ProductType,
    showOffers: Boolean,
    processId: String,
    email: String,
    codeLength: Int,
    expireAt: OffsetDateTime,
    nextAvailableFrom: OffsetDateTime,
    onBack: () -> Unit,
    showEffect: (EmailConfirm.Effect) -> Unit,
) {

    val context = LocalContext.current

    // Created with default settings, so it has no replay and no extra buffer. Emits made while
    // nothing collects are dropped.
    val notices = remember { MutableSharedFlow<b>() }
    val scope = rememberCoroutineScope()
    // A non-null value shows the wait-confirmation sheet. The failure handler's callback sets it,
    // and dismissing the sheet clears it. It uses plain remember, so unlike showExpireDialog it is
    // lost on configuration change.
    var waitConfirmationData by remember { mutableStateOf<WaitConfirmationBottomSheetData?>(null) }
    val sheetState = rememberModalBottomSheetState()
    var showExpireDialog by rememberSaveable { mutableStateOf(false) }

    // Keyed on the flow object, so collection restarts only when viewModel.c is a different
    // instance.
    LaunchedEffect(viewModel.c) {
        // ShowFailure goes to handleFailure, whose callback may open the wait sheet.
        // ShowExpireDialog only sets the flag, and every other value is forwarded to showEffect.
        viewModel.c.collect { effect ->
            when (effect) {
                is EmailConfirm.Effect.ShowFailure -> notices.handleFailure(
                    effect.failure,
                    resourceMapper
                ) { waitConfirmationData = WaitConfirmationBottomSheetData(it) }

                is EmailConfirm.Effect.ShowExpireDialog -> showExpireDialog = true

                else -> showEffect(effect)
            }
        }
    }
    // Any exception from the view model is shown as the default error notice
    LaunchedEffect(viewModel.d) {
        viewModel.d.collect {
            notices.emit(b(context.getString(R.string.auth_default_error)))
        }
    }

    // The keys rebuild the mapped flow when the mapper, email or nextAvailableFrom change, so the
    // lambda never keeps stale values. Init is shown until the first mapped value arrives.
    val uiState by remember(resourceMapper, email, nextAvailableFrom) {
        viewModel.b.map { it.mapToUiState(resourceMapper, email, nextAvailableFrom) }
    }.observeAsState(EmailConfirmUiState.Init)

    // Arguments are positional, so their order must match EmailConfirmScreen's parameter list.
    EmailConfirmScreen(
        uiState,
        notices,
        showOffers,
        config,
        processType,
        productType,
        { viewModel.f(EmailConfirm.Action.ToEmailEntered) },
        { viewModel.f(EmailConfirm.Action.CodeChanged(it, codeLength)) },
        { viewModel.f(EmailConfirm.Action.OffersChecked(it)) },
        { viewModel.f(EmailConfirm.Action.Retry(processType, processId)) },
        { viewModel.f(EmailConfirm.Action.CheckExpiration(processType, processId, expireAt)) },
        { viewModel.f(EmailConfirm.Action.ShowHelp) },
        { viewModel.f(EmailConfirm.Action.Forgot(processType, processId)) },
        onBack
    )

    if (showExpireDialog) {
        // Restarting and dismissing are separate callbacks, and the restart callback does not
        // clear showExpireDialog itself.
        ExpireDialog(
            resourceMapper,
            processType,
            { viewModel.f(EmailConfirm.Action.RestartProcess) },
            { showExpireDialog = false }
        )
    }

    waitConfirmationData?.let {
        // The dismiss lambda passes sheetState and scope to the bottom-sheet helper, along with a
        // block that clears waitConfirmationData.
        WaitConfirmationBottomSheet(
            it,
            sheetState,
            { ru.evtatia.sdk.guiCompose.theme.bottomSheets.b.b(sheetState, scope) { waitConfirmationData = null } })
    }

    // Keyed on Unit, so the analytics action is sent once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.f(EmailConfirm.Action.SendAnalyticsForScreen(processType))
    }
}
