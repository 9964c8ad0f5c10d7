/*
 * Draws the email confirmation code screen in Compose from an EmailConfirmUiState and reports each
 * user action to the caller through the callbacks it receives. The product type and process type
 * decide which blocks are shown: the email summary and the offers switch, or the forgot button,
 * and whether the top bar has a help item. RemoteConfig texts replace the built-in strings where
 * present. Notices from the given flow go through a notice service built on the same
 * SnackbarHostState that the Scaffold's snackbar host shows.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import flows.observe
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.ColorProvider
import ru.evtatia.sdk.auth.acceptTerms.presentation.DescriptionColorProvider
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.ProgressIndicator
import ru.evtatia.sdk.auth.ui.compose.ResendTimerButton
import ru.evtatia.sdk.auth.ui.compose.TopBarHelpItem
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.theme.accent
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.listItems.detail.DetailListItem
import ru.evtatia.sdk.guiCompose.views.listItems.other.SwitchListItem
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHosts
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault

/**
 * Screen for email confirmation flow. Displays appropriate state content.
 */
@Composable
internal fun EmailConfirmScreen(
    state: EmailConfirmUiState,
    notices: Flow<NoticeRequest>,
    isForgotVisible: Boolean,
    config: RemoteConfig?,
    processType: ProcessType,
    productType: Config.ProductType,
    onAnotherEmail: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onOffersChecked: (Boolean) -> Unit,
    onReload: () -> Unit,
    onConfirm: () -> Unit,
    onHelp: () -> Unit,
    onForgot: () -> Unit,
    onBack: () -> Unit,
) {
    // Remembered so that the same host state lives across recompositions; the notice service and
    // NoticeHost below must share this one instance, or notices would be sent to a host that is
    // never drawn.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = NoticeHosts.rememberNoticeService(snackbarHostState)
    
    // Each NoticeRequest from the flow shows itself through the service built above, so it appears
    // in the snackbar host of this Scaffold.
    notices.observe { notice ->
        notice.showNotice(noticeService)
    }
    
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBar(state, productType, onBack, onHelp)
        },
        snackbarHost = { 
            NoticeHosts.NoticeHost(snackbarHostState, noticeService)
        },
        backgroundColor = ColorProvider.backgroundColor(ThemeAccessors)
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // Init leaves the body empty under the top bar; only Content builds the form.
            when (state) {
                is EmailConfirmUiState.Init -> Unit
                is EmailConfirmUiState.Content -> {
                    ContentState(
                        content = state,
                        isForgotVisible = isForgotVisible,
                        config = config,
                        type = processType,
                        productType = productType,
                        onAnotherEmail = onAnotherEmail,
                        onOffersChecked = onOffersChecked,
                        onCodeChanged = onCodeChanged,
                        onReload = onReload,
                        onConfirm = onConfirm,
                        onForgot = onForgot,
                    )
                }
            }
        }
    }
}

/**
 * Builds the bar with an empty title and a back action. The help item is added only when the state
 * is Content and the product is not WEBBANKIR, so during Init it never appears.
 */
@Composable
private fun TopBar(
    state: EmailConfirmUiState,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onHelp: () -> Unit,
) {
    TopBarDefault(
        title = "",
        onBackListener = onBack,
        rightListener = {
            if (state is EmailConfirmUiState.Content && productType != Config.ProductType.WEBBANKIR) {
                // The help item is disabled while a request is in progress, matching the other
                // controls.
                TopBarHelpItem(onHelp, !state.isProgress)
            }
        },
    )
}

/**
 * Lays out a scrolling column whose inner column holds the form. The confirm button sits outside
 * that inner column so its weighted spacer can push it down. The progress indicator is emitted
 * after the column inside the caller's Box, so it is drawn on top of the form.
 */
@Composable
private fun ContentState(
    content: EmailConfirmUiState.Content,
    isForgotVisible: Boolean,
    config: RemoteConfig?,
    type: ProcessType,
    productType: Config.ProductType,
    onAnotherEmail: () -> Unit,
    onOffersChecked: (Boolean) -> Unit,
    onCodeChanged: (String) -> Unit,
    onReload: () -> Unit,
    onConfirm: () -> Unit,
    onForgot: () -> Unit,
) {
    val dimens = ThemeAccessors.currentDimens()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText(config = config)

            // WEBBANKIR outside password recovery shows the described email with its change link;
            // the same condition gates the offers switch further down.
            if (productType == Config.ProductType.WEBBANKIR && type != ProcessType.PASSWORD_RECOVERY) {
                EmailInfo(
                    content = content,
                    config = config,
                    email = content.email,
                    onOtherEmailClick = onAnotherEmail,
                )
            }
            
            // The code field is disabled during progress, and the failure text from state is shown
            // as its error.
            InputView(
                code = content.confirmCode,
                type = type,
                config = config,
                email = content.email,
                failure = content.failure,
                isEnabled = !content.isProgress,
                onCodeChanged = onCodeChanged,
            )

            // The timer counts down to nextAvailableFrom before the resend action becomes
            // available; it is also disabled while a request runs, and onReload is what asks for a
            // new code.
            ResendTimerButton(
                modifier = Modifier.padding(
                    start = dimens.spaceS,
                    top = dimens.spaceM,
                    end = dimens.spaceS,
                    bottom = 0.dp,
                ),
                availableTextRes = R.string.auth_email_confirm_retry_action_text,
                textRes = R.string.auth_email_confirm_retry_timer_text,
                availableFrom = content.nextAvailableFrom,
                enabled = !content.isProgress,
                onClick = onReload,
            )

            // All three conditions must hold: not WEBBANKIR, process type CHANGE_EMAIL, and
            // isForgotVisible true.
            if (productType != Config.ProductType.WEBBANKIR && type == ProcessType.CHANGE_EMAIL && isForgotVisible) {
                ButtonComposables.ThemedButton(
                    text = stringResource(R.string.auth_email_confirm_forgot),
                    modifier = Modifier.padding(
                        start = dimens.spaceS,
                        top = dimens.spaceM,
                        end = dimens.spaceS,
                        bottom = 0.dp,
                    ),
                    onClick = onForgot,
                )
            }

            if (productType == Config.ProductType.WEBBANKIR && type != ProcessType.PASSWORD_RECOVERY) {
                // The switch state lives only in this composable, starts checked and is not read
                // from the UI state, so the first tap sends false to onOffersChecked.
                var isChecked by remember { mutableStateOf(true) }

                // With no remote config, the switch has an empty header.
                val title = config?.emailConfirmOffersTitle ?: ""
                // Keyed on onOffersChecked so the lambda is rebuilt only when that callback
                // changes; it flips the local flag first and then reports the new value, e.g. true
                // becomes false and onOffersChecked(false) is called.
                val onCheckedChange: () -> Unit = remember(onOffersChecked) {
                    {
                        isChecked = !isChecked
                        onOffersChecked(isChecked)
                    }
                }

                SwitchListItem.showSwitchItemWithDefaultStyle(
                    header = title,
                    modifier = Modifier.padding(top = dimens.spaceS),
                    isChecked = isChecked,
                    isEnabled = !content.isProgress,
                    typography = ThemeAccessors.currentTypography().caption1,
                    onCheckedChange = onCheckedChange,
                )
            }
        }

        ConfirmButton(
            isConfirmEnabled = content.isConfirmEnabled,
            isProgress = content.isProgress,
            onConfirm = onConfirm,
        )
    }

    // Visibility follows isProgress, the same flag that disables the inputs and drives the confirm
    // button's progress.
    ProgressIndicator(isVisible = content.isProgress)
}

@Composable
private fun ColumnScope.ConfirmButton(
    isConfirmEnabled: Boolean,
    isProgress: Boolean,
    onConfirm: () -> Unit
) {
    // weight is only available in ColumnScope, which is why this composable is an extension on it;
    // the spacer takes the column's leftover height ahead of the button.
    Spacer(modifier = Modifier.weight(1f))
    val dimens = ThemeAccessors.currentDimens()
    val modifier = Modifier
        .fillMaxWidth()
        .padding(dimens.spaceM)

    // Progress and enabled are passed separately, so the button can show progress while its
    // enabled state still comes from isConfirmEnabled.
    ButtonComposables.InverseButton(
        text = stringResource(R.string.auth_email_confirm_action_text),
        modifier = modifier,
        showProgress = isProgress,
        enabled = isConfirmEnabled,
        onClick = onConfirm,
    )
}

@Composable
private fun InputView(
    code: String,
    type: ProcessType,
    config: RemoteConfig?,
    email: String,
    failure: String?,
    isEnabled: Boolean,
    onCodeChanged: (String) -> Unit,
) {
    // Seeded once from code; remember has no key, so later changes to code in the state do not
    // replace what the field shows.
    var text by remember { mutableStateOf(code) }

    val dimens = ThemeAccessors.currentDimens()
    // Each edit first updates the local text, so the field redraws at once, and then passes the
    // same string to onCodeChanged; the lambda is remembered per callback instance.
    TextInputView(
        text = text,
        onTextChanged = remember(onCodeChanged) {
            {
                text = it
                onCodeChanged(it)
            }
        },
        modifier = Modifier
            .padding(top = dimens.spaceL)
            .padding(horizontal = dimens.spaceM),
        header = if (type == ProcessType.PASSWORD_RECOVERY) {
            // Password recovery always uses the built-in label with the email formatted into it;
            // other process types prefer the remote label and fall back to the same string.
            stringResource(R.string.auth_email_confirm_label, email)
        } else {
            config?.emailConfirmLabel ?: stringResource(
                R.string.auth_email_confirm_label,
                email,
            )
        },
        errorText = failure,
        enabled = isEnabled,
        isRequired = true
    )
}

@Composable
private fun TitleText(config: RemoteConfig?) {
    val dimens = ThemeAccessors.currentDimens()
    // The remote title wins when config and its value are non-null; otherwise the string resource
    // is used.
    val text = config?.emailConfirmScreenTitle ?: stringResource(R.string.auth_email_confirm_screen_title)
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimens.spaceM, end = dimens.spaceM),
        style = ThemeAccessors.currentTypography().title1,
    )
}

@Composable
private fun EmailInfo(
    content: EmailConfirmUiState.Content,
    config: RemoteConfig?,
    email: String,
    onOtherEmailClick: () -> Unit,
) {
    val dimens = ThemeAccessors.currentDimens()
    // Without remote config, the description is drawn as empty text with its padding kept.
    Text(
        text = config?.emailConfirmScreenDescription ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.spaceL, start = dimens.spaceM, end = dimens.spaceM),
        color = DescriptionColorProvider.color(
            ThemeAccessors
        ),
        style = ThemeAccessors.currentTypography().body,
    )

    // The email is shown as a single detail row with a contact icon and no header, caption or
    // accessory.
    DetailListItem.showDetailItem(
        title = email,
        header = null,
        caption = null,
        icon = painterResource(R.drawable.ic_contact_l),
        isLoadingDetail = false,
        accessory = null,
    )

    Text(
        text = config?.emailConfirmScreenOtherEmailTitle ?: "",
        modifier = Modifier
            .padding(top = dimens.spaceS, start = dimens.spaceM, end = dimens.spaceM)
            .clickable(enabled = !content.isProgress, role = Role.Button, onClick = onOtherEmailClick),
        color = ThemeAccessors.currentColors().palette.accent.text,
        style = ThemeAccessors.currentTypography().bodyMedium,
    )
}
