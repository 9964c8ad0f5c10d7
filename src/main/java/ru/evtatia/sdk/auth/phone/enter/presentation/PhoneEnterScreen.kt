/*
 * Renders the phone-entry step of the auth flows as a Compose screen and checks the number as the
 * user types. PhoneEnterScreen owns the scaffold, the top bar and the notice snackbar, and hands
 * the Content state to ContentState. ContentState holds the phone text and a validity flag, shows
 * either a masked phone field or a plain text field, and passes both values to ButtonBlock. The
 * action button then sends the current phone to onActionClick. In password recovery any non-empty
 * text is valid; every other process type needs a number that libphonenumber rates as possible for
 * the selected country.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.i18n.phonenumbers.PhoneNumberUtil
import effects.collectAsEffect
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult.OauthLinkStatus
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterUiState.Content
import ru.evtatia.sdk.auth.utils.getPhoneUtil
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButton
import ru.evtatia.sdk.guiCompose.views.buttons.ThemedButton
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.text.HtmlText
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

/**
 * Matches every character that is not a digit or '+', so replacing matches with "" keeps only
 * those. For example, "+7 (912) 345-67-89" becomes "+79123456789".
 */
private val phoneFilterRegex = Regex("[^\\d+]")
/**
 * Anchored at the start, so it removes one leading "+7", "7" or "8" and nothing later in the
 * string. For example, "89123456789" becomes "9123456789".
 */
private val phonePrefixFilterRegex = Regex("^(\\+7|7|8)")

/**
 * PhoneEnterScreen is the entry point. Screen state, config and callbacks pass through it
 * unchanged to ContentState, and the notices flow is consumed here.
 */
@Composable
internal fun PhoneEnterScreen(
    state: PhoneEnterUiState,
    notices: Flow<Notice>,
    config: Config?,
    processType: ProcessType,
    status: OauthLinkStatus?,
    isPhoneInput: Boolean,
    onBack: () -> Unit,
    onCountryClick: () -> Unit,
    onActionClick: (String) -> Unit,
    onPhoneDisabledClick: () -> Unit,
    onUrlClick: (String) -> Unit
) {
    // The same remembered host goes to both the notice service and NoticeHost, so notices shown
    // through the service appear in this scaffold's snackbar slot.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Every incoming notice is shown through the notice service
    collectAsEffect(notices) { it.showNotice(noticeService) }

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                actionTitle = "",
                onBack = onBack
            )
        },
        snackbarHost = { NoticeHost(hostState = snackbarHostState, noticeService = noticeService) },
        backgroundColor = AppTheme.colors.background
    ) {
        Box(
            modifier = Modifier
                .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            // PreLoad draws nothing inside the scaffold, so only the top bar and snackbar host are
            // visible until Content arrives.
            when (state) {
                is PhoneEnterUiState.PreLoad -> {}
                is Content -> ContentState(
                    state,
                    config,
                    processType,
                    status,
                    isPhoneInput,
                    onCountryClick,
                    onActionClick,
                    onPhoneDisabledClick,
                    onUrlClick
                )
            }
        }
    }
}

/**
 * ContentState keeps the typed phone and its validity flag. It re-validates on every edit and on a
 * country change.
 */
@Composable
private fun ContentState(
    content: Content,
    config: Config?,
    type: ProcessType,
    status: OauthLinkStatus?,
    isPhoneInput: Boolean,
    onCountryClick: () -> Unit,
    onActionClick: (String) -> Unit,
    onPhoneDisabledClick: () -> Unit,
    onUrlClick: (String) -> Unit
) {
    // rememberSaveable keeps the typed text across recreation. The initial value comes from the
    // predefined phone: null becomes "", and "8 912 345-67-89" becomes "9123456789".
    var phone by rememberSaveable { mutableStateOf(filterPrefilledPhone(content.predefinedPhone ?: "")) }

    // Not saveable: after recreation, and when another country is picked, it is recomputed from the
    // phone. It starts from the prefilled phone, so a valid prefill enables the button without any edit.
    var isValidated by remember(content.selectedCountry.countryCode) { mutableStateOf(phoneValidate(type, phone, content.selectedCountry.countryCode)) }

    with(content) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // weight(1f) gives this scrolling column all space left after ButtonBlock, so the
            // buttons stay at the bottom while the form scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.spaceM, vertical = 0.dp),
                    text = stringResource(
                        when (type) {
                            ProcessType.CHANGE_PHONE -> R.string.auth_phone_change_screen_title
                            else -> R.string.auth_phone_enter_screen_title
                        }
                    ),
                    style = AppTheme.typography.title
                )
                // isPhoneInput is independent of the process type. It picks the masked field or
                // the plain field, and both feed the same phone state and validation.
                if (isPhoneInput) {
                    val phoneLabel = stringResource(R.string.auth_phone_enter_label, selectedCountry.title)

                    // Only the prefix and mask go to the visual transformation. The stored phone
                    // is the field text with everything but digits and '+' removed, so formatting
                    // characters never reach validation or onActionClick.
                    PhoneInputView(
                        phone = phone,
                        prefix = selectedCountry.phonePrefix + " ",
                        modifier = Modifier
                            .padding(
                                start = AppTheme.dimens.spaceM,
                                top = AppTheme.dimens.spaceM,
                                end = AppTheme.dimens.spaceM
                            ),
                        mask = "000 000-00-00",
                        label = phoneLabel,
                        enabled = !isProgress,
                        onPhoneChanged = {
                            phone = it.replace(phoneFilterRegex, "")
                            isValidated = phoneValidate(type, phone, selectedCountry.countryCode)
                        }
                    )
                } else {
                    // Unlike the masked field, this one stores the text exactly as typed.
                    // Validation and the action button receive it unfiltered.
                    TextInputView(
                        modifier = Modifier
                            .padding(
                                start = AppTheme.dimens.spaceM,
                                top = AppTheme.dimens.spaceM,
                                end = AppTheme.dimens.spaceM
                            ),
                        label = stringResource(R.string.auth_password_recovery_phone),
                        value = phone,
                        enabled = !isProgress,
                        onValueChange = {
                            phone = it
                            isValidated = phoneValidate(type, phone, selectedCountry.countryCode)
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        singleLine = true
                    )
                }

                // The change-country link is hidden in password recovery. Validation there ignores
                // the country anyway, because it only checks for non-empty text.
                if (type != ProcessType.PASSWORD_RECOVERY) {
                    Text(
                        modifier = Modifier
                            .padding(AppTheme.dimens.spaceS)
                            .padding(horizontal = AppTheme.dimens.spaceM)
                            .clickable(
                                onClick = onCountryClick,
                                enabled = !isProgress,
                                role = Role.Button
                            ),
                        text = stringResource(R.string.auth_phone_action_change_country),
                        color = AppTheme.colors.content.accent.main,
                        style = AppTheme.typography.link
                    )
                }
            }

            // The button's enabled flag is the latest validation result, and phone is the same
            // string that will be submitted.
            ButtonBlock(
                content = this@with,
                phone = phone,
                enabled = isValidated,
                config = config,
                type = type,
                status = status,
                onActionClick = onActionClick,
                onPhoneDisabledClick = onPhoneDisabledClick,
                onUrlClick = onUrlClick
            )
        }
    }
}

/**
 * PhoneInputView leaves all display formatting to PhoneMaskTransformation. The prefix, mask and
 * maskChar (the placeholder character inside the mask) are passed through, and onPhoneChanged gets
 * the raw field value with no filtering.
 */
@Composable
fun PhoneInputView(
    phone: String,
    prefix: String,
    modifier: Modifier = Modifier,
    mask: String = "000 000 00 00",
    maskChar: Char = '0',
    label: String? = null,
    enabled: Boolean = true,
    onPhoneChanged: (String) -> Unit,
) {
    TextInputView(
        modifier = modifier,
        value = phone,
        label = label,
        enabled = enabled,
        onValueChange = onPhoneChanged,
        visualTransformation = PhoneMaskTransformation(prefix, mask, maskChar),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true
    )
}

/**
 * ButtonBlock holds the main action button, which shows progress while isProgress is set. Below it
 * are the recovery-only secondary button and an optional informer.
 */
@Composable
private fun ButtonBlock(
    content: Content,
    phone: String,
    enabled: Boolean,
    config: Config?,
    type: ProcessType,
    status: OauthLinkStatus?,
    onActionClick: (String) -> Unit,
    onPhoneDisabledClick: () -> Unit,
    onUrlClick: (String) -> Unit
) {
    with(content) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ThemedButton(
                text = stringResource(R.string.auth_phone_enter_action_text),
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.spaceM,
                        top = AppTheme.dimens.spaceL,
                        end = AppTheme.dimens.spaceM,
                        bottom = AppTheme.dimens.spaceM
                    )
                    .fillMaxWidth(),
                showProgress = isProgress,
                enabled = enabled,
                onClick = remember(onActionClick, phone) { { onActionClick(phone) } }
            )

            // Shown only in password recovery. Its enabled state ignores both isProgress and
            // validation, so it stays clickable while the main action is in progress.
            if (type == ProcessType.PASSWORD_RECOVERY) {
                SecondaryButton(
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.spaceM,
                            top = 0.dp,
                            end = AppTheme.dimens.spaceM,
                            bottom = AppTheme.dimens.spaceM,
                        )
                        .fillMaxWidth(),
                    text = stringResource(R.string.auth_password_recovery_phone_disable),
                    onClick = onPhoneDisabledClick
                )
            }

            // All three conditions must hold. The safe-call "== true" makes a null config count as
            // false and smart-casts config for the next check. The process type checked is
            // config.processType, not this screen's type parameter.
            if (config?.identificationAccessible == true &&
                config.processType == ProcessType.LOGIN_SBER &&
                status == OauthLinkStatus.ACCOUNT_CREATED
            ) {
                // Links in the HTML string go to onUrlClick, and the text is centred under the
                // buttons in the secondary content colour.
                HtmlText(
                    modifier = Modifier
                        .padding(bottom = AppTheme.dimens.spaceM)
                        .padding(horizontal = AppTheme.dimens.spaceM),
                    html = stringResource(R.string.auth_enter_phone_identification_informer_text),
                    style = AppTheme.typography.caption.copy(
                        color = AppTheme.colors.content.secondary,
                        textAlign = TextAlign.Center
                    ),
                    onUrlClick = onUrlClick
                )
            }
        }

    }
}

/**
 * Removes everything except digits and '+' from the predefined phone, then strips a leading +7, 7 or 8.
 */
private fun filterPrefilledPhone(predefinedPhone: String): String {
    // The order of the two replacements matters. Spaces and brackets must be gone before the
    // anchored prefix regex runs, so "+7 (912) 345-67-89" becomes "+79123456789" and then
    // "9123456789".
    return predefinedPhone
        .replace(phoneFilterRegex, "")
        .replace(phonePrefixFilterRegex, "")
}

/**
 * Parses the text with countryCode as the default region and accepts only the IS_POSSIBLE result.
 * Any other result, such as TOO_SHORT or IS_POSSIBLE_LOCAL_ONLY, returns false. Any exception
 * thrown by parse, for example on empty input, is caught and also returns false, so typing never
 * crashes the screen.
 */
private fun isPossibleNumber(phone: String, countryCode: String): Boolean {
    return try {
        val number = getPhoneUtil().parse(phone, countryCode)
        getPhoneUtil().isPossibleNumberWithReason(number) == PhoneNumberUtil.ValidationResult.IS_POSSIBLE
    } catch (e: Exception) {
        false
    }
}

/**
 * Password recovery skips the country-aware check and accepts any non-empty text. Every other
 * process type uses isPossibleNumber with the selected country's code.
 */
private fun phoneValidate(type: ProcessType, phone: String, countryCode: String): Boolean {
    return if (type != ProcessType.PASSWORD_RECOVERY)
        isPossibleNumber(phone, countryCode)
    else
        phone.isNotEmpty()
}
