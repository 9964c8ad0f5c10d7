/*
 * Supplies two Compose previews of PhoneEnterScreen: one renders the Content state with Russia
 * selected and no predefined phone, the other renders PreLoad with no config and no status. Each
 * preview passes a remembered MutableSharedFlow as notices, and nothing in this file emits to it.
 * Every callback is a remembered no-op lambda, so input in the preview triggers nothing.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.ui.compose.previewConfigDefault
import ru.evtatia.sdk.guiCompose.views.notice.Notice

@Composable
@Preview
private fun PhoneEnterScreenPreview() {
    // remember keeps the same flow instance across recompositions, so the screen is not handed a
    // new flow each time.
    val effectFlow = remember { MutableSharedFlow<Notice>() }
    // The default preview config is switched to the Sber login process.
    val config: Config = previewConfigDefault.copy(
        processType = ProcessType.LOGIN_SBER
    )

    PhoneEnterScreen(
        state = PhoneEnterUiState.Content(
            selectedCountry = CountryCallingCode(
                iso = "RU",
                prefix = "+7",
                name = "Россия"
            ),
            predefinedPhone = null,
            isProgress = false,
        ),
        notices = effectFlow,
        config = config,
        processType = ProcessType.REGISTRATION,
        status = OauthResult.OauthLinkStatus.ACCOUNT_CREATED,
        isPhoneInput = true,
        onCountryClick = remember { { } },
        onBack = remember { { } },
        onPhoneDisabledClick = remember { { } },
        onActionClick = remember { { _: String -> } },
        onUrlClick = remember { { _: String -> } }
    )
}

@Composable
@Preview
private fun PhoneEnterScreenPreLoadPreview() {
    val effectFlow = remember { MutableSharedFlow<Notice>() }

    // A null config and a null status exercise the nullable parameters that the Content preview
    // fills in.
    PhoneEnterScreen(
        state = PhoneEnterUiState.PreLoad,
        notices = effectFlow,
        config = null,
        processType = ProcessType.CHANGE_EMAIL,
        status = null,
        isPhoneInput = true,
        onCountryClick = remember { { } },
        onBack = remember { { } },
        onPhoneDisabledClick = remember { { } },
        onActionClick = remember { { _: String -> } },
        onUrlClick = remember { { _: String -> } }
    )
}
