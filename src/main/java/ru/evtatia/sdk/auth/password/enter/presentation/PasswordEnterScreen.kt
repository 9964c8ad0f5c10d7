/*
 * Renders a Compose password-entry screen and turns its state and remote configuration into texts,
 * an optional account row, a password field and an action button. The caller supplies the content
 * state, a notice stream and callbacks; the screen keeps only the typed password locally and
 * reports each edit and each submit back through those callbacks. The title and warning come from
 * the process type, the product type and the remote configuration. A failure in the state becomes
 * field error text, which includes how many attempts remain.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults
import ru.evtatia.sdk.auth.ui.compose.ItemImageRoundIconServicesView
import o2.t_2

/**
 * Stateless toward the caller except for the saved password text: progress, error and the starting
 * password all come from the state, and every user action is forwarded through one of the four
 * lambdas.
 */
@Composable
internal fun PasswordEnterScreen(
    state: PasswordEnterUiState.Content,
    notices: t_2<ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest>,
    config: RemoteConfig?,
    forceLogin: Boolean,
    processType: ProcessType,
    productType: Config.ProductType,
    account: Account?,
    showServices: Boolean,
    resourceMapper: ResourceMapper,
    onBack: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onActionClick: (String) -> Unit
) {
    // Remembered so that the snackbar host and the notice service share one host state across
    // recompositions; a new instance each time would detach shown notices from the host.
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    // Shows every incoming notice through the notice service
    f3.b.m0(notices) {
        it.showNotice(noticeService)
    }
    // Seeded from state.password only on first composition and saved across configuration changes,
    // so later changes to state.password do not overwrite what the user has typed.
    val password = rememberSaveable { mutableStateOf(state.password) }
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                title = "",
                onBackClick = onBack
            )
        },
        snackbarHost = {
            NoticeHost(snackbarState, noticeService)
        },
        backgroundColor = ThemeAccessors.colors.background,
        content = { padding ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Weight 1f gives the scrollable form all space left after the button, which keeps
                // the action button pinned at the bottom while long content scrolls above it.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = getTitle(processType, productType, config),
                        modifier = Modifier.padding(horizontal = ThemeAccessors.dimens.spaceM),
                        style = ThemeAccessors.typography.title
                    )
                    // In the change-password flow the warning is left out entirely, so the title
                    // sits directly above the account row or the input.
                    if (processType != ProcessType.CHANGE_PASSWORD) {
                        Text(
                            text = getWarning(productType, config, forceLogin),
                            modifier = Modifier.padding(
                                start = ThemeAccessors.dimens.spaceM,
                                top = ThemeAccessors.dimens.spaceXS,
                                end = ThemeAccessors.dimens.spaceM,
                                bottom = ThemeAccessors.dimens.spaceXL
                            ),
                            style = ThemeAccessors.typography.body.copy(color = ThemeAccessors.colors.type.secondary)
                        )
                    }
                    // The account row appears only when an account is given, and its services are
                    // passed as an empty list unless showServices is true.
                    if (account != null) {
                        ItemImageRoundIconServicesView(
                            title = account.title,
                            imageUrl = account.logoUrl,
                            services = if (showServices) account.services else emptyList()
                        )
                    }
                    // The field is disabled while a request is in progress, and its error text is
                    // present only for the two invalid-password error types that showError maps.
                    TextInputView(
                        modifier = Modifier
                            .padding(
                                start = ThemeAccessors.dimens.spaceM,
                                top = ThemeAccessors.dimens.spaceM,
                                end = ThemeAccessors.dimens.spaceM
                            ),
                        value = password.value,
                        label = stringResource(id = R.string.auth_password_enter_input_label),
                        error = state.error?.let { showError(it, resourceMapper) },
                        enabled = !state.isProgress,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        singleLine = true,
                        onValueChange = {
                            password.value = it
                            onPasswordChanged(it)
                        }
                    )
                    // The restore link is shown when no remote config is available or when the
                    // config allows password restore, and it ignores taps while a request is in
                    // progress.
                    if (config == null || config.restorePasswordEnabled) {
                        Text(
                            text = stringResource(id = R.string.auth_password_enter_forgot_button),
                            modifier = Modifier
                                .padding(
                                    horizontal = ThemeAccessors.dimens.spaceM,
                                    vertical = ThemeAccessors.dimens.space2XS
                                )
                                .clickable(
                                    enabled = !state.isProgress,
                                    role = Role.Button,
                                    onClick = onForgotPasswordClick
                                ),
                            color = ThemeAccessors.colors.theme.tint.normal,
                            style = ThemeAccessors.typography.caption
                        )
                    }
                }
                // Submitting sends the locally held password, which is the same text forwarded
                // through onPasswordChanged on each edit.
                InverseButton(
                    text = stringResource(id = R.string.auth_password_enter_action_text),
                    modifier = Modifier
                        .padding(
                            start = ThemeAccessors.dimens.spaceM,
                            top = ThemeAccessors.dimens.spaceL,
                            end = ThemeAccessors.dimens.spaceM,
                            bottom = ThemeAccessors.dimens.spaceM
                        )
                        .fillMaxWidth(),
                    isProgress = state.isProgress,
                    enabled = state.password.isNotEmpty(),
                    onClick = {
                        onActionClick(password.value)
                    }
                )
            }
        },
    )
}

@Composable
private fun getTitle(
    processType: ProcessType,
    productType: Config.ProductType,
    config: RemoteConfig?
) = when {
    // The order of the branches matters: the change-password process wins even for the product
    // type checked next, so that product type in that process still gets the fixed account title.
    processType == ProcessType.CHANGE_PASSWORD -> stringResource(id = R.string.auth_password_enter_account_title)
    // For this product type the title comes only from the remote config, so a null config or a
    // missing value yields an empty title rather than the built-in string.
    productType == Config.ProductType.WEBBANKIR -> config?.passwordEnterScreenTitle.orEmpty()
    else -> stringResource(id = R.string.auth_password_enter_title)
}

@Composable
private fun getWarning(
    productType: Config.ProductType,
    config: RemoteConfig?,
    forceLogin: Boolean
) = if (productType == Config.ProductType.WEBBANKIR) {
    (if (forceLogin) {
        // With forceLogin the forced-login warning from the config is used, otherwise the regular
        // one; either way a null config or a null field falls back to an empty string.
        config?.passwordEnterScreenForceLoginWarning
    } else {
        config?.passwordEnterScreenWarning
    }).orEmpty()
} else {
    // Every other product type uses the fixed warning resource, which does not depend on
    // forceLogin or the config.
    stringResource(id = R.string.auth_password_enter_warning_text)
}

@Composable
private fun showError(failure: FeatureFailure, mapper: ResourceMapper): String? {
    var result: String? = null

    // Only the two invalid-password error types produce text; any other failure leaves the result
    // null, so the input shows no error even though state.error is set.
    when (val error = failure.error) {
        is ErrorInvalidPassword -> result = showErrorWithAttempts(failure = failure, attemptsCount = error.attemptsLeft, mapper = mapper)
        is ErrorInvalidPasswordOrAccount -> result = showErrorWithAttempts(failure = failure, attemptsCount = error.attemptsLeft, mapper = mapper)
        else -> Unit
    }

    return result
}

@Composable
private fun showErrorWithAttempts(failure: FeatureFailure, attemptsCount: Int, mapper: ResourceMapper): String {
    // The mapped failure message is inserted as the first format argument of whichever attempts
    // string is chosen below.
    val errorMessage = mapper.map(failure)

    // Exactly one remaining attempt selects the last-attempt wording with no count; any other
    // value, including 0 or a negative number, takes the count branch, so with 3 attempts left the
    // message and 3 are both formatted into the string.
    return if (attemptsCount == 1) {
        stringResource(id = R.string.auth_enter_password_error_last_attempt, errorMessage)
    } else {
        stringResource(id = R.string.auth_enter_password_error_many_attempts, errorMessage, attemptsCount)
    }
}
