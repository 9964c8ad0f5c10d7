/*
 * Renders a password-creation form in Jetpack Compose with two password fields and their
 * visibility toggles, rule indicators, an optional generate link, an offers switch, a submit
 * button and an agreement text. PasswordCreateScreen keeps its own copies of the typed passwords
 * and visibility flags in saved state, seeded once from the incoming Content, and reports every
 * edit back through callbacks. The validity and progress flags come only from the passed-in state.
 * Notices arriving on a Flow are collected in a LaunchedEffect and shown through a snackbar-backed
 * notice service. The product type decides whether the generate link or the offers switch appears,
 * and the process type picks the title and whether the agreement text is shown.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.baseHost
import ru.evtatia.sdk.auth.ui.compose.PasswordInputView
import ru.evtatia.sdk.auth.ui.compose.ValidateTextView
import ru.evtatia.sdk.auth.utils.RandomPasswordGenerator
import ru.evtatia.sdk.auth.utils.keyboardAsState
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables
import ru.evtatia.sdk.guiCompose.views.listItems.other.SwitchListItem
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.text.HtmlText
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

/**
 * Reads content.firstPassword only when it is called. Because the caller wraps it in
 * rememberSaveable, later Content values no longer reach the field, and the field text is owned by
 * the screen from then on.
 */
private fun createFirstPasswordState(content: PasswordCreateUiState.Content): MutableState<String> {
    return mutableStateOf(content.firstPassword)
}

/**
 * Seeds the confirmation field the same way as the first field, so it too ignores later changes to
 * content.secondPassword.
 */
private fun createSecondPasswordState(content: PasswordCreateUiState.Content): MutableState<String> {
    return mutableStateOf(content.secondPassword)
}

/**
 * Fields start hidden. The flag is flipped by the eye toggle, or forced to true by
 * generatePassword.
 */
private fun createFirstPasswordVisibilityState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun createSecondPasswordVisibilityState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

/**
 * Flips the stored value first and then reports it, so the callback gets the state after the
 * toggle. For example, true becomes false and onOffersClick(false) is called.
 */
private fun toggleOffers(
    onOffersClick: (Boolean) -> Unit,
    state: MutableState<Boolean>
) {
    state.value = !state.value
    onOffersClick(state.value)
}

/**
 * Writes one generated value into both fields so the confirmation matches, and makes both visible
 * so the user can read it. Only onGenerate receives the value; the per-field change callbacks are
 * not invoked here.
 */
private fun generatePassword(
    onGenerate: (String) -> Unit,
    firstPassword: MutableState<String>,
    secondPassword: MutableState<String>,
    firstVisible: MutableState<Boolean>,
    secondVisible: MutableState<Boolean>
) {
    // The length argument passed to the generator is fixed at 8.
    val next = RandomPasswordGenerator.generate(8)
    firstPassword.value = next
    secondPassword.value = next
    firstVisible.value = true
    secondVisible.value = true
    onGenerate(next)
}

/**
 * Holds the bottom part of the screen, which sits outside the scrolling column so the action
 * button stays on screen while the fields scroll.
 */
@Composable
private fun ButtonBlock(
    content: PasswordCreateUiState.Content,
    type: ProcessType,
    productType: Config.ProductType,
    offersChecked: MutableState<Boolean>,
    withEmail: Boolean,
    config: RemoteConfig,
    onActionClick: () -> Unit,
    onOffersClick: (Boolean) -> Unit
) {
    val spacing = ThemeAccessors.currentDimens.spacing
    Column(
        modifier = Modifier
            .padding(vertical = spacing)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The offers switch is left out for WEBBANKIR, the same product type that gets the
        // generate link, so the two never show together.
        if (productType != Config.ProductType.WEBBANKIR) {
            OffersBlock(content, offersChecked, onOffersClick)
        }
        // Disabled while isProgress is true. Its own progress display is off because the screen
        // draws a separate spinner in the scrolling column.
        ButtonComposables.InverseButton(
            text = stringResource(id = R.string.auth_password_create_action_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeAccessors.currentDimens.spacing),
            showProgress = false,
            enabled = !content.isProgress,
            onClick = onActionClick
        )
        // The agreement text is shown for every process type except CHANGE_PASSWORD and
        // PASSWORD_RECOVERY. When withEmail is true, the email variant of the remote title is
        // used.
        if (!listOf(ProcessType.CHANGE_PASSWORD, ProcessType.PASSWORD_RECOVERY).contains(type)) {
            UserAgreement(
                if (withEmail) config.userWithEmailAgreementTitle else config.userAgreementTitle
            )
        }
    }
}

/**
 * Draws nothing unless the product type is WEBBANKIR. The text is clickable only while isEnabled,
 * which the screen sets to the inverse of isProgress.
 */
@Composable
private fun GeneratePassword(
    type: Config.ProductType,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    if (type == Config.ProductType.WEBBANKIR) {
        Text(
            text = stringResource(R.string.auth_password_create_generate_password),
            modifier = Modifier
                .padding(
                    start = ThemeAccessors.currentDimens.spacing,
                    top = ThemeAccessors.currentDimens.spacing,
                    end = ThemeAccessors.currentDimens.spacing
                )
                .clickable(enabled = isEnabled, role = Role.Button, onClick = onClick),
            color = ThemeAccessors.currentColors.accent,
            style = ThemeAccessors.currentTypography.link
        )
    }
}

@Composable
private fun OffersBlock(
    content: PasswordCreateUiState.Content,
    state: MutableState<Boolean>,
    onOffersClick: (Boolean) -> Unit
) {
    // The switch is removed from composition while the soft keyboard is visible and comes back
    // when it hides. Its checked value lives in the passed MutableState, so hiding it does not
    // lose the choice.
    val isKeyboardVisible by keyboardAsState()
    if (!isKeyboardVisible) {
        // The change handler is remembered per state and callback. It flips the stored value
        // through toggleOffers rather than taking a value from the switch.
        SwitchListItem.showSwitchItemWithDefaultStyle(
            header = stringResource(id = R.string.auth_password_create_offers, baseHost),
            modifier = Modifier.padding(top = ThemeAccessors.currentDimens.spacingXLarge),
            isChecked = state.value,
            isEnabled = !content.isProgress,
            typography = ThemeAccessors.currentTypography.body.copy(
                color = ThemeAccessors.currentColors.textSecondary
            ),
            onCheckedChange = remember(state, onOffersClick) {
                { toggleOffers(onOffersClick, state) }
            }
        )
    }
}

/**
 * The ColumnScope receiver is what allows align(CenterHorizontally). The content is treated as
 * HTML and comes from RemoteConfig, and the test tag lets UI tests find the agreement link.
 */
@Composable
private fun ColumnScope.UserAgreement(
    content: String
) {
    HtmlText(
        modifier = Modifier
            .testTag("PasswordCreateScreen.agreementLink")
            .padding(
                top = ThemeAccessors.currentDimens.spacing
            )
            .padding(horizontal = ThemeAccessors.currentDimens.spacing)
            .align(Alignment.CenterHorizontally),
        text = content,
        style = ThemeAccessors.currentTypography.caption.copy(
            color = ThemeAccessors.currentColors.textSecondary,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Entry composable of the form. The caller supplies the current Content and reacts to callbacks,
 * while the typed text, visibility flags and offers switch are held locally and only reported
 * outward.
 */
@Composable
fun PasswordCreateScreen(
    state: PasswordCreateUiState.Content,
    notices: Flow<Notice>,
    withEmail: Boolean,
    remoteConfig: RemoteConfig,
    processType: ProcessType,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onFirstPasswordChanged: (firstPassword: String) -> Unit,
    onSecondPasswordChanged: (secondPassword: String) -> Unit,
    onShowPassword: () -> Unit,
    onGeneratePassword: (password: String) -> Unit,
    onActionClick: () -> Unit,
    onOffersClick: (agree: Boolean) -> Unit
) {

    // Remembered so the same host state survives recomposition; the notice service wraps it.
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    // The effect restarts if either the notices flow or the service instance changes. It keeps
    // collecting for as long as the screen stays in composition.
    LaunchedEffect(notices, noticeService) {
        notices.collect { notice -> notice.showNotice(noticeService) }
    }
    // rememberSaveable runs these factories only on first composition or when no saved value
    // exists. After that the fields keep their text across recreation and ignore new Content
    // values.
    val firstPassword = rememberSaveable { createFirstPasswordState(state) }
    val secondPassword = rememberSaveable { createSecondPasswordState(state) }
    val firstVisible = rememberSaveable { createFirstPasswordVisibilityState() }
    val secondVisible = rememberSaveable { createSecondPasswordVisibilityState() }
    // Uses plain remember and starts checked. Unlike the passwords and visibility flags, it is not
    // saved and resets to true when the screen is recreated.
    val offersChecked = remember { mutableStateOf(true) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                title = getTitle(processType),
                onBack = onBack,
            )
        },
        snackbarHost = {
            NoticeHost(
                hostState = snackbarState,
                noticeService = noticeService
            )
        },
        backgroundColor = ThemeAccessors.currentColors.background,
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the scrolling column all height left over after ButtonBlock, so
                // the button block stays pinned at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val paddingModifier = Modifier.padding(
                        start = ThemeAccessors.currentDimens.spacing,
                        top = ThemeAccessors.currentDimens.spacing,
                        end = ThemeAccessors.currentDimens.spacing
                    )
                    // Updates the local text before calling onFirstPasswordChanged, so the field
                    // shows the typed value even before the caller responds. The error appears
                    // whenever state.isValidFirstPassword is false.
                    PasswordInputView(
                        value = firstPassword.value,
                        modifier = paddingModifier,
                        label = stringResource(id = R.string.auth_password_enter_input_label),
                        error = if (state.isValidFirstPassword) null else stringResource(id = R.string.auth_password_create_first_password_error),
                        enabled = !state.isProgress,
                        isVisible = firstVisible.value,
                        onValueChange = {
                            firstPassword.value = it
                            onFirstPasswordChanged(it)
                        },
                        onVisibilityChange = {
                            firstVisible.value = !firstVisible.value
                            onShowPassword()
                        }
                    )
                    // Enabled only when no request is in progress.
                    GeneratePassword(productType, !state.isProgress) {
                        generatePassword(
                            onGeneratePassword,
                            firstPassword,
                            secondPassword,
                            firstVisible,
                            secondVisible
                        )
                    }
                    // Each indicator simply mirrors a flag computed by the caller; nothing is
                    // validated here.
                    PasswordValidation(
                        state.isValidLength,
                        state.isValidLetters,
                        state.isValidNumbersContains
                    )
                    PasswordInputView(
                        value = secondPassword.value,
                        modifier = Modifier
                            .padding(
                                start = ThemeAccessors.currentDimens.spacing,
                                top = ThemeAccessors.currentDimens.spacingLarge,
                                end = ThemeAccessors.currentDimens.spacing
                            ),
                        label = stringResource(id = R.string.auth_password_create_second_input_label),
                        error = when {
                            // The empty message is chosen from the local field text, not from
                            // state. An invalid result with an empty field gives the empty error.
                            !state.isValidSecondPassword && secondPassword.value.isEmpty() -> {
                                stringResource(id = R.string.auth_password_create_second_password_empty_error)
                            }

                            // An invalid result with text present gives the mismatch error. For
                            // example, "abc" against "abd" shows it, while a valid result shows no
                            // error regardless of the text.
                            !state.isValidSecondPassword && secondPassword.value.isNotEmpty() -> {
                                stringResource(id = R.string.auth_password_create_second_password_equality_error)
                            }

                            else -> null
                        },
                        enabled = !state.isProgress,
                        isVisible = secondVisible.value,
                        onValueChange = {
                            secondPassword.value = it
                            onSecondPasswordChanged(it)
                        },
                        onVisibilityChange = {
                            secondVisible.value = !secondVisible.value
                            onShowPassword()
                        }
                    )
                    // The spinner is drawn inside the scrolling column, below the second field,
                    // while the inputs, generate link, switch and button are disabled.
                    if (state.isProgress) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(ThemeAccessors.currentDimens.spacingXLarge)
                                .align(Alignment.CenterHorizontally),
                            color = ThemeAccessors.currentColors.accent
                        )
                    }
                }
                ButtonBlock(
                    state,
                    processType,
                    productType,
                    offersChecked,
                    withEmail,
                    remoteConfig,
                    onActionClick,
                    onOffersClick
                )
            }
        }
    )
}

/**
 * Shows one indicator per rule flag, in the order length, letters, digits. The first uses full top
 * spacing and the next two use small spacing so they read as a group; each has a test tag for UI
 * tests.
 */
@Composable
private fun PasswordValidation(
    isValidLength: Boolean,
    isValidLetters: Boolean,
    isValidNumbersContains: Boolean
) {
    val spacing = ThemeAccessors.currentDimens.spacing
    val spacingSmall = ThemeAccessors.currentDimens.spacingSmall

    ValidateTextView(
        text = stringResource(id = R.string.auth_password_create_validation_symbols_count),
        valid = isValidLength,
        modifier = Modifier
            .testTag("PasswordCreateScreen.validateLengthView")
            .padding(start = spacing, top = spacing, end = spacing)
    )
    ValidateTextView(
        text = stringResource(id = R.string.auth_password_create_validation_letters),
        valid = isValidLetters,
        modifier = Modifier
            .testTag("PasswordCreateScreen.validateCaseView")
            .padding(start = spacing, top = spacingSmall, end = spacing)
    )
    ValidateTextView(
        text = stringResource(id = R.string.auth_password_create_validation_numbers),
        valid = isValidNumbersContains,
        modifier = Modifier
            .testTag("PasswordCreateScreen.validateNumbersView")
            .padding(start = spacing, top = spacingSmall, end = spacing)
    )
}

/**
 * Only CHANGE_PASSWORD gets the change title. Every other type, including PASSWORD_RECOVERY, falls
 * through to the create title.
 */
@Composable
private fun getTitle(type: ProcessType) = when (type) {
    ProcessType.CHANGE_PASSWORD -> stringResource(R.string.auth_password_change_screen_title)
    else -> stringResource(R.string.auth_password_create_screen_title)
}
