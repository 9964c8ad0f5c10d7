/*
 * Compose controller for the success step of auth finishing: it connects a RuntimeViewModel's
 * effects, exceptions and states to AuthFinishingSuccessScreen and controls an allow-access
 * dialog. On first composition it picks the starting action from accessToken and applicationInfo.
 * After that, screen callbacks send LoadAcquire or LoadAccount. The dialog's positive or dismiss
 * path sends LoadAcquire, and its negative path calls onReset.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableSharedFlow
import lifecycle.collectOnLifeCycle
import lifecycle.observeAsUiState
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.dialogs.AlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.march.RuntimeViewModel

@Composable
fun AuthFinishingSuccessController(
    viewModel: RuntimeViewModel<AuthFinishingSuccess.State, AuthFinishingSuccess.Action, AuthFinishingSuccess.Effect>,
    resourceMapper: ResourceMapper,
    processType: ProcessType,
    processId: String,
    accessToken: String,
    applicationInfo: ApplicationInfo?,
    bindSocialAccountResult: BindSocialAccountResult?,
    showEffect: (AuthFinishingSuccess.Effect) -> Unit,
    onReset: () -> Unit,
    onBack: () -> Unit,
) {

    val context = LocalContext.current
    // rememberSaveable keeps the dialog open when the activity is recreated, such as after a
    // rotation.
    var isShowAllowAccessDialog by rememberSaveable {
        mutableStateOf(false)
    }
    // remember keeps one flow for the life of this composition, so the screen collects the same
    // notices the exception handler emits.
    val notices = remember {
        MutableSharedFlow<NoticeRequest>()
    }

    viewModel.effects.collectOnLifeCycle { effect ->
        showEffect(effect)
    }

    // Every exception becomes the same generic error notice; details of the exception are not
    // shown to the user.
    viewModel.exceptions.collectOnLifeCycle {
        notices.emit(
            NoticeRequest(
                message = context.getString(R.string.auth_default_error)
            )
        )
    }

    // Progress is shown until the first state arrives. Each later state is mapped through
    // mapToUiState with resourceMapper.
    val state = viewModel.states.observeAsUiState(
        AuthFinishingSuccessUiState.Progress
    ) {
        mapToUiState(it, resourceMapper)
    }.value

    // Requests the acquire step and hides the allow-access dialog
    fun loadAcquire() {
        viewModel.accept(
            AuthFinishingSuccess.Action.LoadAcquire(
                processType,
                processId
            )
        )
        // Clearing the flag closes the dialog when this runs from it. From the screen callbacks,
        // the flag is usually already false.
        isShowAllowAccessDialog = false
    }

    // The arguments are positional, so their order must match the screen's parameters. Two slots
    // share loadAcquire, and the LoadAccount lambda repeats the account request made at start.
    AuthFinishingSuccessScreen(
        state,
        notices,
        { isShowAllowAccessDialog = true },
        ::loadAcquire,
        {
            viewModel.accept(
                AuthFinishingSuccess.Action.LoadAccount(
                    processType,
                    accessToken,
                    bindSocialAccountResult
                )
            )
        },
        ::loadAcquire,
        onBack
    )

    if (isShowAllowAccessDialog) {
        AlertDialog(
            title = stringResource(R.string.auth_allow_access_dialog_title),
            message = stringResource(R.string.auth_allow_access_dialog_message),
            negativeAction = stringResource(R.string.auth_allow_access_dialog_negative_action),
            positiveAction = stringResource(R.string.auth_allow_access_dialog_positive_action),
            dismissOnBackPress = true,
            onNegative = onReset,
            onPositive = ::loadAcquire,
            onDismiss = ::loadAcquire,
        )
    }


    // The Unit key runs this once each time the controller enters composition, not on
    // recomposition. A blank token (" " counts) with applicationInfo sends LoadAppInfo; a blank
    // token without it sends LoadAcquire; a token such as "abc" sends LoadAccount.
    LaunchedEffect(Unit) {
        if (accessToken.isBlank()) {
            if (applicationInfo != null) {
                viewModel.accept(
                    AuthFinishingSuccess.Action.LoadAppInfo(
                        applicationInfo
                    )
                )
            } else {
                viewModel.accept(
                    AuthFinishingSuccess.Action.LoadAcquire(
                        processType,
                        processId
                    )
                )
            }
        } else {
            viewModel.accept(
                AuthFinishingSuccess.Action.LoadAccount(
                    processType,
                    accessToken,
                    bindSocialAccountResult
                )
            )
        }
    }
}
