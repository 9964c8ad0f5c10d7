/*
 * Renders the phone confirmation code screen in Compose as a stateless view: all data arrives
 * through the PhoneConfirmUiState argument and every user action is passed up through callbacks.
 * PhoneConfirmScreen builds the scaffold, with the top bar, the notice host and the background,
 * then chooses a body from the state variant. ContentState lays out the title, code input, error
 * text, optional description, optional forgot button and resend timer button. One scroll state is
 * shared between the scrollable body and the top bar, and one snackbar host state is shared
 * between the notice service and the notice host.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import effects.collectAsEffect
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.ProgressIndicator
import ru.evtatia.sdk.auth.ui.compose.ResendTimerButton
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.views.buttons.ThemedButton
import ru.evtatia.sdk.guiCompose.views.form.FormContent
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarWithDefaults
import streams.EventStream

@Composable
internal fun PhoneConfirmScreen(
    state: PhoneConfirmUiState,
    notices: EventStream<Notice>,
    processType: ProcessType,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onValueChange: (String) -> Unit,
    onHelpClick: () -> Unit,
    onForgot: () -> Unit
) {
    // Remembered so the same host survives recomposition; the notice service and NoticeHost below
    // must get this same instance, or the notices shown would never reach the host that draws
    // them.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    val scrollState = rememberScrollState()

    // derivedStateOf makes readers of this value react only when the boolean flips, not on every
    // scroll pixel: scrolling from 0 to 5 flips it to true, but scrolling from 5 to 40 leaves it
    // true and changes nothing.
    val hasScrolled by remember { derivedStateOf { scrollState.value > 0 } }

    // Each notice emitted on the stream is passed to the remembered notice service, which shows it
    // through the snackbar host above.
    collectAsEffect(notices) { notice -> notice.showNotice(noticeService) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarWithDefaults(
                onBack = onBack,
                actions = {
                    TopBarHelpSlot(productType, state, onHelpClick)
                },
                scrolled = hasScrolled
            )
        },
        snackbarHost = {
            NoticeHost(
                hostState = snackbarHostState,
                noticeService = noticeService
            )
        },
        backgroundColor = AppTheme.colors.background
    ) { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            contentAlignment = Alignment.Center
        ) {
            // For Init no body is drawn, so only the top bar, with its back and help actions, and
            // the notice host are visible.
            when (state) {
                is PhoneConfirmUiState.Content -> ContentState(
                    scrollState,
                    state,
                    processType,
                    onValueChange,
                    onReload,
                    onForgot
                )

                is PhoneConfirmUiState.Init -> {
                    // nothing to do
                }
            }
        }
    }
}

/**
 * Called inside the caller's centered Box, so the ProgressIndicator at the end is a sibling drawn
 * over the scrolling Column rather than placed in it.
 */
@Composable
private fun ContentState(
    scrollState: ScrollState,
    uiState: PhoneConfirmUiState.Content,
    type: ProcessType,
    onValueChange: (String) -> Unit,
    onReload: () -> Unit,
    onForgot: () -> Unit
) {
    val dimens = AppTheme.dimens
    // The caller's scrollState drives this scroll, which is what makes the top bar's scrolled flag
    // follow this content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = dimens.screenPadding),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            TitleText(stringResource(R.string.auth_phone_confirm_title))
            // Input is disabled while isProgress is true, so no code can be edited during a
            // request; the number of cells comes from codeLength in the state.
            FormContent(
                value = uiState.confirmCode,
                modifier = Modifier
                    .padding(top = dimens.inputTopPadding)
                    .testTag("PhoneConfirmTestTags.smsCodeInput"),
                length = uiState.codeLength,
                enabled = !uiState.isProgress,
                onValueChange = onValueChange
            )
            // Renders nothing when failure is null.
            CodeErrorText(uiState.failure)

            // The description appears only when a phone is present, and that phone fills the
            // placeholder in the string resource.
            uiState.phone?.let {
                DescriptionText(stringResource(R.string.auth_phone_confirm_description, it))
            }

            // The forgot action is offered only for the CHANGE_EMAIL process type; for any other
            // type no button is emitted.
            if (type == ProcessType.CHANGE_EMAIL) {
                ThemedButton(
                    stringResource(R.string.auth_phone_confirm_forgot),
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = dimens.screenPadding, top = dimens.screenPadding, end = dimens.screenPadding)
                        .testTag("PhoneConfirmTestTags.forgotButton"),
                    onClick = onForgot
                )
            }
        }

        // Resend is disabled while isProgress is true, just like the input. nextAvailableFrom is
        // passed as availableFrom, and the two string resources give the button's text for the
        // available case and the timer case.
        ResendTimerButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = dimens.screenPadding)
                .testTag("PhoneConfirmTestTags.resendSmsButton"),
            availableTextRes = R.string.auth_phone_confirm_retry_action_text,
            textRes = R.string.auth_phone_confirm_retry_timer_text,
            availableFrom = uiState.nextAvailableFrom,
            enabled = !uiState.isProgress,
            onClick = onReload
        )
    }

    ProgressIndicator(isVisible = uiState.isProgress)
}

/**
 * The title is centered across the full width and uses the theme's primary text color and title
 * style.
 */
@Composable
private fun TitleText(text: String) {
    val colors = AppTheme.colors
    val typography = AppTheme.typography
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("PhoneConfirmTestTags.titleText"),
        color = colors.text.primary,
        textAlign = TextAlign.Center,
        style = typography.title
    )
}

/**
 * Capped at two lines with an ellipsis so that a long phone description cannot push the rest of
 * the form down.
 */
@Composable
private fun DescriptionText(text: String) {
    val dimens = AppTheme.dimens
    val typography = AppTheme.typography
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.descriptionTopPadding)
            .testTag("PhoneConfirmTestTags.descriptionText"),
        color = AppTheme.colors.text.secondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = typography.body,
    )
}

/**
 * When failure is null nothing is emitted, so the errorTopPadding gap only appears together with
 * an error message.
 */
@Composable
private fun CodeErrorText(failure: String?) {
    if (failure != null) {
        val colors = AppTheme.colors
        val dimens = AppTheme.dimens
        val typography = AppTheme.typography
        Text(
            text = failure,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.errorTopPadding)
                .testTag("PhoneConfirmTestTags.codeErrorText"),
            color = colors.text.attention,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typography.caption
        )
    }
}
