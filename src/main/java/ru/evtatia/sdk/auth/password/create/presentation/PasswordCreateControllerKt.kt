/*
 * Connects a password-creation view model to PasswordCreateScreen. Items collected from the view
 * model become notices on a shared flow, set an expiry-dialog flag, or are passed to showEffect.
 * Screen callbacks become PasswordCreate.Action values sent through viewModel.f. An analytics
 * action is sent once when the controller enters composition.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import compose.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.MutableSharedFlow
import notices.NoticeFactory
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.ErrorPasswordRequirementsViolated
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.guiCompose.views.notice.b
import ru.evtatia.sdk.march.l_2

@Composable
fun PasswordCreateController(
    viewModel: l_2<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>,
    offersChecked: Boolean,
    remoteConfig: RemoteConfig,
    processType: ProcessType,
    productType: Config.ProductType,
    processId: String,
    time: OffsetDateTime?,
    resourceMapper: ResourceMapper,
    onBack: () -> Unit,
    showEffect: (PasswordCreate.Effect) -> Unit
) {
    val context: Context = LocalContext.current
    // remember keeps one flow across recompositions. A default MutableSharedFlow has no replay or
    // buffer, so a notice emitted while nothing collects it is dropped.
    val effectFlow = remember { MutableSharedFlow<b>() }

    // rememberSaveable keeps the dialog open across configuration changes.
    var expireDialog by rememberSaveable { mutableStateOf(false) }

    // Declared suspend because emit suspends until the collector receives the notice.
    suspend fun showError(error: ProcessError) {
        // An expired process opens the dialog rather than a notice. A requirements violation shows
        // the error's own title, and any other error shows the generic text.
        when (error) {
            is RegistrationProcessError.ProcessExpired -> {
                expireDialog = true
            }

            is ErrorPasswordRequirementsViolated -> {
                effectFlow.emit(NoticeFactory.error(error.title))
            }

            else -> {
                effectFlow.emit(NoticeFactory.error(context.getString(R.string.auth_default_error)))
            }
        }
    }

    // Keyed on viewModel.c, so collection restarts if that object changes and stops when the
    // controller leaves composition.
    LaunchedEffect(viewModel.c) {
        viewModel.c.collect { uiEffect ->
            when (uiEffect) {
                is PasswordCreate.Effect.ShowExpireDialog -> expireDialog = true
                is PasswordCreate.Effect.ShowError -> showError(uiEffect.error)
                is PasswordCreate.Effect.ShowFailure -> {
                    // The failure is turned into displayable content by resourceMapper before
                    // noticeError shows it.
                    noticeError(effectFlow, resourceMapper.map(uiEffect.failure))
                }
                else -> showEffect(uiEffect)
            }
        }
    }

    // Every item collected here gives the same generic error notice, whatever its value.
    LaunchedEffect(viewModel.d) {
        viewModel.d.collect {
            effectFlow.emit(NoticeFactory.error(context.getString(R.string.auth_default_error)))
        }
    }

    // Maps the view model state to the screen state, starting from the default content
    val observedState by viewModel.b.observeAsState()
    val state = observedState?.let { mapToUiState(it) } ?: PasswordCreateUiState.Content(true)

    // Arguments are positional, so the lambdas must stay in the order PasswordCreateScreen
    // declares them. On submit, time may be null.
    PasswordCreateScreen(
        state,
        effectFlow,
        offersChecked,
        remoteConfig,
        processType,
        productType,
        onBack,
        { password ->
            viewModel.f(PasswordCreate.Action.FirstPasswordChanged(password))
        },
        { password ->
            viewModel.f(PasswordCreate.Action.SecondPasswordChanged(password))
        },
        { viewModel.f(PasswordCreate.Action.DisplayPassword(processType)) },
        { newPassword -> viewModel.f(PasswordCreate.Action.SetGeneratedPassword(newPassword)) },
        { viewModel.f(PasswordCreate.Action.ValidateBeforeSubmit(processType, processId, time)) },
        { checked -> viewModel.f(PasswordCreate.Action.OffersChecked(checked)) }
    )

    if (expireDialog) {
        // The second lambda only clears the flag, which removes the dialog on the next
        // recomposition.
        ExpireDialog(
            resourceMapper,
            processType,
            { viewModel.f(PasswordCreate.Action.RestartProcess) },
            { expireDialog = false }
        )
    }

    // The Unit key runs this once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.f(PasswordCreate.Action.SendAnalyticsForScreen(processType))
    }
}
