/*
 * Binds the phone-confirmation screen to a keyed RuntimeViewModel: user input from
 * PhoneConfirmScreen becomes PhoneConfirm actions, and the view model's state is mapped to
 * PhoneConfirmUiState for rendering. Failure effects become notices or a wait-confirmation bottom
 * sheet, the expire effect opens a dialog, and any other effect goes to the caller's showEffect.
 * Errors from the view model's error stream become a generic notice.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import composeutils.collectAsEffect
import composeutils.observeAsUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.handleFailure
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hideBottomSheet
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("BigFunction", "LongParameterList", "LongMethod")
internal fun PhoneConfirmController(
    processId: String,
    phone: String?,
    codeLength: Int,
    expireAt: OffsetDateTime,
    nextAvailableFrom: OffsetDateTime,
    processType: ProcessType,
    productType: Config.ProductType,
    resourceMapper: ResourceMapper,
    viewModelFactory: ViewModelProvider.Factory,
    onBack: () -> Unit,
    showEffect: (PhoneConfirm.Effect) -> Unit
) {
    val context = LocalContext.current
    // The view model is stored under a fixed key in the current store owner
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
    // The cast to the generic RuntimeViewModel is unchecked, so viewModelFactory must build a view
    // model with exactly these State, Action and Effect types.
    val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory)
        .get("PhoneConfirm", RuntimeViewModel::class.java)
        as RuntimeViewModel<PhoneConfirm.State, PhoneConfirm.Action, PhoneConfirm.Effect>
    // With the default zero replay, a Notice emitted while nothing collects this flow is not kept
    // for a later collector.
    val effectFlow = remember { MutableSharedFlow<Notice>() }
    val coroutineScope = rememberCoroutineScope()
    // Plain remember, unlike expireVisible below, so an open wait sheet is lost when the activity
    // is recreated.
    var waitData by remember { mutableStateOf<WaitConfirmationBottomSheetData?>(null) }
    val sheetState = rememberModalBottomSheetState()
    // rememberSaveable keeps the expire dialog open across configuration changes.
    var expireVisible by rememberSaveable { mutableStateOf(false) }

    viewModel.effect.collectAsEffect { effect: PhoneConfirm.Effect ->
        when (effect) {
            is PhoneConfirm.Effect.ShowFailure -> {
                // Fills the wait sheet with the value handleFailure passes to this callback;
                // otherwise the failure is left to handleFailure and effectFlow.
                effectFlow.handleFailure(
                    effect.failure,
                    resourceMapper
                ) {
                    waitData = WaitConfirmationBottomSheetData(it)
                }
            }

            is PhoneConfirm.Effect.ShowExpireDialog -> expireVisible = true
            else -> showEffect(effect)
        }
    }
    // Every item on the error stream shows the same generic message; its contents are ignored.
    viewModel.errors.collectAsEffect {
        effectFlow.emit(Notice(context.getString(R.string.auth_default_error)))
    }

    // Until the view model emits a state, the screen renders PhoneConfirmUiState.Init.
    val uiState: PhoneConfirmUiState = viewModel.state.observeAsUiState(PhoneConfirmUiState.Init) {
        it.mapToUiState(
            resourceMapper,
            phone,
            codeLength,
            nextAvailableFrom
        )
    }.value

    // The four callbacks are positional, so their order (retry, code change, help, forgot) must
    // match PhoneConfirmScreen's parameter order.
    PhoneConfirmScreen(
        uiState,
        effectFlow,
        processType,
        productType,
        onBack,
        {
            viewModel.handleAction(PhoneConfirm.Action.Retry(processType, processId))
        },
        {
            // Each edit of the code is sent together with codeLength and expireAt.
            viewModel.handleAction(
                PhoneConfirm.Action.CodeChanged(
                    it,
                    codeLength,
                    processType,
                    processId,
                    expireAt
                )
            )
        },
        {
            viewModel.handleAction(PhoneConfirm.Action.ShowHelp)
        },
        {
            viewModel.handleAction(
                PhoneConfirm.Action.Forgot(
                    processType,
                    processId
                )
            )
        }
    )

    // Only the dismiss callback clears the flag; the restart action does not close the dialog
    // here.
    if (expireVisible) {
        ExpireDialog(
            resourceMapper,
            processType,
            { viewModel.handleAction(PhoneConfirm.Action.RestartProcess) },
            { expireVisible = false }
        )
    }

    waitData?.let { data ->
        WaitConfirmationBottomSheet(
            data,
            sheetState
        ) {
            // waitData is cleared only after the hide animation finishes, so the sheet slides out
            // before it leaves composition.
            hideBottomSheet(sheetState, coroutineScope) {
                waitData = null
            }
        }
    }

    // Keyed on Unit, the analytics action runs once each time the controller enters composition,
    // not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleAction(PhoneConfirm.Action.SendAnalyticsForScreen(processType))
    }
}
