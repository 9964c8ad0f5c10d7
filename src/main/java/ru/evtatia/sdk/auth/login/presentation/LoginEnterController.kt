/*
 * Connects the login-entry store to its Compose screen and to three overlays: a wait-confirmation
 * bottom sheet, an expiry dialog and a password-recovery success dialog. LoginEnterController
 * collects the store's effects and errors, maps its states into screen content and turns user
 * callbacks into store actions. Failures go through the private handleFailure here, which shows a
 * notice, navigates to forced registration, or fills the nullable wait-confirmation state. Setting
 * that state makes the sheet appear, and it is cleared only after the sheet is hidden. The dialog
 * flags are saveable boolean states, toggled by small extension helpers.
 */
package ru.evtatia.sdk.auth.login.presentation

import android.content.Context

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

import org.threeten.bp.OffsetDateTime

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.ErrorAccountNotFound
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.base.BaseFragment
import ru.evtatia.sdk.auth.login.LoginEnter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialog
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.auth.utils.handleFailure
import ru.evtatia.sdk.auth.utils.noticeError
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.march.Store
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hide
import ru.evtatia.sdk.guiCompose.views.dialogs.AlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

import utils.CollectFlow
import utils.observeAsMappedState

/**
 * Wraps the expiry time in new sheet data. Storing a non-null value makes the controller compose
 * the sheet on its next recomposition. It is reached from the callback given to the utility
 * failure handler.
 */
private fun setWaitConfirmationDataFromTime(
    waitConfirmationData: MutableState<WaitConfirmationBottomSheetData?>,
    expireAt: OffsetDateTime
) {
    updateWaitConfirmationData(waitConfirmationData, WaitConfirmationBottomSheetData(expireAt))
}

/**
 * Clearing to null removes the sheet from composition. It is called only from the hide callback,
 * so the sheet is not dropped while it is still showing.
 */
private fun clearWaitConfirmationData(waitConfirmationData: MutableState<WaitConfirmationBottomSheetData?>) {
    updateWaitConfirmationData(waitConfirmationData, null)
}

private fun updateWaitConfirmationData(
    waitConfirmationData: MutableState<WaitConfirmationBottomSheetData?>,
    value: WaitConfirmationBottomSheetData?
) {
    waitConfirmationData.value = value
}

private fun getWaitConfirmationData(waitConfirmationData: MutableState<WaitConfirmationBottomSheetData?>): WaitConfirmationBottomSheetData? {
    return waitConfirmationData.value
}

/**
 * Gives the initial value for the expiry-dialog flag, so that dialog starts hidden on first
 * composition.
 */
private fun createFalseState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun sendLoginChangedAction(
    viewModel: Store<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>,
    login: String
) {
    viewModel.sendAction(LoginEnter.Action.LoginChanged(login))
}

private fun mapToContent(state: LoginEnter.State): LoginEnterUiState.Content {
    return mapToUiState(state)
}

/**
 * Sends the processId and expireAt given to the controller, not values read from the current
 * state, so each call sends the same pair.
 */
private fun sendCheckExpirationAction(
    viewModel: Store<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>,
    processId: String,
    expireAt: OffsetDateTime
) {
    viewModel.sendAction(LoginEnter.Action.CheckExpiration(processId, expireAt))
}

private fun sendRestartProcessAction(viewModel: Store<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>) {
    viewModel.sendAction(LoginEnter.Action.RestartProcess)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginEnterController(
    viewModel: Store<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>,
    config: Config,
    resourceMapper: ResourceMapper,
    processId: String,
    expireAt: OffsetDateTime,
    processType: ProcessType,
    passwordRecoveryShown: Boolean,
    onBack: () -> Unit,
    showEffect: (LoginEnter.Effect) -> Unit,
) {
    val context = LocalContext.current
    // Kept across recompositions so the failure handler, the error collector and the screen all
    // share one notice stream. Because it has no replay or buffer, emit waits for a collector, and
    // a notice emitted while nothing collects is lost.
    val effectFlow = remember { MutableSharedFlow<NoticeRequest>() }
    // Takes the controller from the hosting view. Outside a navigation host, findNavController
    // throws.
    val navController = LocalView.current.findNavController()
    val waitConfirmationData: MutableState<WaitConfirmationBottomSheetData?> = remember {
        mutableStateOf<WaitConfirmationBottomSheetData?>(null)
    }
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val isExpireDialogVisible: MutableState<Boolean> = rememberSaveable { createFalseState() }
    // Read from passwordRecoveryShown only on first composition. Because the saveable has no keys,
    // later changes to that parameter are ignored.
    val isPasswordRecoveryVisible: MutableState<Boolean> = rememberSaveable { mutableStateOf(passwordRecoveryShown) }

    // ShowFailure and ShowExpireDialog are handled here. Every other effect is passed on to
    // showEffect.
    CollectFlow(viewModel.effect) { effect ->
        when (effect) {
            is LoginEnter.Effect.ShowFailure -> handleFailure(
                navController = navController,
                context = context,
                state = waitConfirmationData,
                failure = effect.failure,
                config = config,
                resourceMapper = resourceMapper,
                noticeDispatcher = effectFlow
            )
            is LoginEnter.Effect.ShowExpireDialog -> isExpireDialogVisible.showExpireDialog()
            else -> showEffect(effect)
        }
    }
    // Any error of the view model is shown as a generic error notice
    CollectFlow(viewModel.errors) {
        effectFlow.emit(NoticeRequest.error(context.getString(R.string.auth_default_error)))
    }
    // The screen gets this default Content until the store's states are mapped.
    val state = observeAsMappedState(
        viewModel.states,
        LoginEnterUiState.Content(true)
    ) {
        mapToContent(it)
    }.value

    LoginEnterScreen(
        state,
        effectFlow,
        onBack,
        { sendLoginChangedAction(viewModel, it) },
        { sendCheckExpirationAction(viewModel, processId, expireAt) }
    )

    // The sheet exists only while data is non-null. Clearing the data once the sheet is hidden
    // removes it from composition.
    getWaitConfirmationData(waitConfirmationData)?.let {
        WaitConfirmationBottomSheet(it, sheetState) {
            waitConfirmationData.hideBottomSheetWithCallback(sheetState, scope)
        }
    }

    // In this dialog the first callback asks the store to restart the process, and the second only
    // clears the flag.
    if (isExpireDialogVisible.isExpireDialogVisible()) {
        ExpireDialog(
            resourceMapper,
            processType,
            { sendRestartProcessAction(viewModel) },
            { isExpireDialogVisible.hideExpireDialog() }
        )
    }

    // Dismissing this dialog sends RestartProcess and leaves the flag set. Only the button
    // callback clears it.
    if (isPasswordRecoveryVisible.isPasswordRecoveryVisible()) {
        PasswordRecoverySuccessDialog(
            onPasswordRecoverySuccessDialogDismiss = {
                sendRestartProcessAction(viewModel)
            },
            onPasswordRecoverySuccessDialogAction = {
                isPasswordRecoveryVisible.hidePasswordRecoveryDialog()
            }
        )
    }
}

private fun MutableState<Boolean>.showExpireDialog() {
    setExpireDialogVisible(true)
}

private fun MutableState<Boolean>.hidePasswordRecoveryDialog() {
    setPasswordRecoveryVisible(false)
}

@OptIn(ExperimentalMaterial3Api::class)
private fun MutableState<WaitConfirmationBottomSheetData?>.hideBottomSheetWithCallback(
    sheetState: SheetState,
    scope: CoroutineScope,
) {
    // The data is cleared in the callback handed to hide, not before it. This keeps the sheet
    // composed until hide has run.
    hide(sheetState, scope) {
        clearWaitConfirmationData(this)
    }
}

/**
 * These accessors work on any MutableState<Boolean>, so which dialog they affect depends only on
 * the receiver given.
 */
private fun MutableState<Boolean>.isPasswordRecoveryVisible(): Boolean = value

private fun MutableState<Boolean>.setPasswordRecoveryVisible(isVisible: Boolean) {
    value = isVisible
}

private fun MutableState<Boolean>.isExpireDialogVisible(): Boolean = value

private fun MutableState<Boolean>.setExpireDialogVisible(isVisible: Boolean) {
    value = isVisible
}

private fun MutableState<Boolean>.hideExpireDialog() {
    setExpireDialogVisible(false)
}

@Composable
private fun PasswordRecoverySuccessDialog(
    onPasswordRecoverySuccessDialogDismiss: () -> Unit,
    onPasswordRecoverySuccessDialogAction: () -> Unit
) = AlertDialog(
    onDismissRequest = onPasswordRecoverySuccessDialogDismiss,
    dialogTitle = stringResource(R.string.auth_password_recovery_success_dialog_title),
    dialogDescription = stringResource(R.string.auth_password_recovery_success_dialog_description),
    buttonText = stringResource(R.string.auth_password_recovery_success_dialog_action),
    onButtonClicked = onPasswordRecoverySuccessDialogAction
)

/**
 * Has three outcomes. An IllegalParametersFailure shows a notice only when it names the parameter
 * "value"; for example, ["value"] shows the login error, while ["phone"] or a null list shows
 * nothing. An account-not-found FeatureFailure navigates when auto enrollment is on. Every other
 * failure is handed to the utility handler.
 */
private suspend fun handleFailure(
    config: Config,
    resourceMapper: ResourceMapper,
    navController: NavController,
    noticeDispatcher: MutableSharedFlow<NoticeRequest>,
    context: Context,
    failure: Failure,
    state: MutableState<WaitConfirmationBottomSheetData?>
) {
    when (failure) {
        is IllegalParametersFailure -> {
            if (failure.parameterNames?.any { it == "value" } == true) {
                noticeDispatcher.noticeError(context.getString(R.string.auth_login_illegal_value_error))
            }
        }
        else -> {
            // An unknown account goes to forced registration when auto enrollment is on
            if (config.enableAutoEnrollment && failure is FeatureFailure && failure.error is ErrorAccountNotFound) {
                // Opens the loading fragment with isForcedRegistration set to true and the shared
                // BaseFragment navigation options.
                navController.navigate(
                    R.id.authLoadingFragment,
                    bundleOf("isForcedRegistration" to true), BaseFragment.navOptions
                )
            } else {
                // Any expiry time the utility handler passes back is stored as sheet data, which
                // opens the wait-confirmation sheet.
                noticeDispatcher.handleFailure(failure, resourceMapper) {
                    setWaitConfirmationDataFromTime(state, it)
                }
            }
        }
    }
}
