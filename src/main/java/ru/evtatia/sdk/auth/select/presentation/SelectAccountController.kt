/*
 * Drives the account-selection screen from a view model. It collects viewModel.c: ShowExpireDialog
 * sets a saved flag, ShowFailure becomes an error notice on a local shared flow, and every other
 * effect goes to showEffect. Values from viewModel.d add a default error notice to that same flow,
 * which SelectAccountScreen receives as notices. State from viewModel.b is mapped to
 * SelectAccountUiState, and the callbacks send SelectAccount actions through viewModel.f.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import extensions.CollectAsEffect
import extensions.observeAsUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.guiCompose.views.notice.b
import ru.evtatia.sdk.march.l_2

@Composable
fun SelectAccountController(
    viewModel: l_2<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>,
    processId: String,
    expired: OffsetDateTime?,
    phoneNumber: String?,
    allowAnotherAccount: Boolean,
    processType: ProcessType,
    accounts: Array<Account>,
    config: Config,
    resourceMapper: ResourceMapper,
    showEffect: (SelectAccount.Effect) -> Unit,
    onBack: () -> Unit
) {
    // Remembered so that both collectors and the screen keep sharing one flow instance across
    // recompositions.
    val effectFlow = remember { MutableSharedFlow<b>() }
    // rememberSaveable keeps the dialog open across configuration changes, and onDismissRequest is
    // the only place that clears the flag.
    val showExpireDialog = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    CollectAsEffect(viewModel.c) { effect ->
        when (effect) {
            is SelectAccount.Effect.ShowExpireDialog -> showExpireDialog.value = true
            is SelectAccount.Effect.ShowFailure -> {
                val message = resourceMapper.map(effect.failure)
                effectFlow.noticeError(message)
            }
            else -> showEffect(effect)
        }
    }

    // Any exception from the view model is shown as the default error notice
    CollectAsEffect(viewModel.d) {
        effectFlow.emit(b(context.getString(R.string.auth_default_error)))
    }

    // SelectAccountUiState.Content is passed as the fallback state, and each state from
    // viewModel.b goes through mapToUiState.
    val uiState = observeAsUiState(viewModel.b, SelectAccountUiState.Content) { it.mapToUiState() }.value

    // Each callback is remembered with the values it captures as keys, so a new lambda is built
    // only when one of them changes, for example a new processId.
    SelectAccountScreen(
        state = uiState,
        notices = effectFlow,
        processType = processType,
        productType = config.productType,
        remoteConfig = config.remoteConfig,
        accounts = accounts,
        hideBindingState = config.showServices,
        performAuthWithFingerPrint = config.showNewAccountInformer,
        onBack = onBack,
        onCreateAccount = remember(viewModel, processId, phoneNumber, allowAnotherAccount, processType) {
            { viewModel.f(SelectAccount.Action.CreateNewAccount(processId, phoneNumber, allowAnotherAccount, processType)) }
        },
        onSelectAccount = remember(viewModel, processType, processId, expired) {
            { viewModel.f(SelectAccount.Action.SelectAccount(it, processType, processId, expired)) }
        }
    )

    // The positive button sends RestartProcess but leaves the flag set, so the dialog closes only
    // through onDismissRequest.
    if (showExpireDialog.value) {
        ExpireDialog(
            resourceMapper = resourceMapper,
            processType = processType,
            onPositiveClick = remember(viewModel) { { viewModel.f(SelectAccount.Action.RestartProcess) } },
            onDismissRequest = remember(showExpireDialog) { { showExpireDialog.value = false } }
        )
    }

    // Keyed on Unit, so the analytics action is sent once when this composable enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.f(SelectAccount.Action.SendAnalyticsForScreen(processType))
    }
}
