/*
 * Connects the auth-finishing failure screen to its view model: user taps become Actions, and the
 * view model answers with Effects that navigate back, start a call or email to support, or open
 * the support bottom sheet. One notice flow is shared by the screen, the exception handler and the
 * call and email helpers. View-model states are mapped to a UI state together with the failure
 * text. The sheet's visibility is local Compose state, set by an effect and cleared when the sheet
 * is hidden.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheet
import ru.evtatia.sdk.auth.utils.callPhone
import ru.evtatia.sdk.auth.utils.sendEmail
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hide
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.MarchViewModel
import util.HandleEffect
import util.mapAsState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthFinishingFailureController(
    viewModel: MarchViewModel<AuthFinishingFailure.State, AuthFinishingFailure.Action, AuthFinishingFailure.Effect>,
    supportPhone: String,
    supportEmail: String,
    failure: String,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so every recomposition reuses one flow; a fresh flow per recomposition would lose
    // notices emitted into the old one.
    val noticeDispatcher = remember { MutableSharedFlow<NoticeRequest>() }
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // The only way to open the sheet is the ShowContactsDialog effect.
    var showSupportSheet: Boolean by remember { mutableStateOf(false) }

    HandleEffect(viewModel.effects) { effect ->
        when (effect) {
            is AuthFinishingFailure.Effect.Finish -> onBack()
            is AuthFinishingFailure.Effect.CallPhone -> context.callPhone(supportPhone, noticeDispatcher)
            is AuthFinishingFailure.Effect.SendEmail -> context.sendEmail(supportEmail, notices = noticeDispatcher)
            is AuthFinishingFailure.Effect.ShowContactsDialog -> showSupportSheet = true
        }
    }

    // Any failure reported by the view model is shown as a generic error notice
    HandleEffect(viewModel.exceptions) {
        noticeDispatcher.emit(NoticeRequest(context.getString(R.string.auth_default_error)))
    }

    // Init is shown until the first view-model state has been mapped.
    val state: AuthFinishingFailureUiState by viewModel.states
        .mapAsState(AuthFinishingFailureUiState.Init) { state ->
            state.mapToUiState(failure = failure)
        }

    AuthFinishingFailureScreen(
        state,
        noticeDispatcher,
        { viewModel.handleAction(AuthFinishingFailure.Action.OpenContacts) },
        { viewModel.handleAction(AuthFinishingFailure.Action.Confirm) },
        onBack,
    )

    if (showSupportSheet) {
        SupportBottomSheet(
            supportPhone,
            sheetState,
            { viewModel.handleAction(AuthFinishingFailure.Action.OpenEmail) },
            { viewModel.handleAction(AuthFinishingFailure.Action.OpenPhone) },
            {
                // The flag is cleared inside the block given to hide, not right away, so the sheet
                // is not dropped from composition before hide runs.
                sheetState.hide(scope) {
                    showSupportSheet = false
                }
            },
        )
    }
}
