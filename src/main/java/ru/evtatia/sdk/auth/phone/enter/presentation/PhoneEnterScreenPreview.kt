package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import f3.b
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.ui.compose.getPreviewConfigDefault

@Composable
@Preview
private fun PhoneEnterScreenPreview() {
    // remember keeps one instance across recompositions of the preview.
    val effectFlow = remember { b.a(0, 7, null) }
    // The default preview config is switched to the Sber login process with Sber ID enabled.
    val config: Config = getPreviewConfigDefault().copy(
        process = Config.ProcessType.LOGIN_SBER,
        isSberIdEnabled = true
    )

    // Callbacks are remembered no-ops, so each recomposition passes the same lambda instances.
    PhoneEnterScreen(
        uiState = PhoneEnterUiState.Content(
            selectedCountry = CountryCallingCode(
                callingCode = "+7",
                countryCode = "RU",
                countryName = "Россия"
            ),
            predefinedPhone = null,
            isProgress = false,
        ),
        effectFlow = effectFlow,
        config = config,
        processType = ProcessType.REGISTRATION,
        oauthLinkStatus = OauthResult.OauthLinkStatus.ACCOUNT_CREATED,
        isShowIoSError = false,
        onCountryClick = remember { { } },
        onDismiss = remember { { } },
        onPhoneChanged = remember { { _: String -> } },
        onContinue = remember { { } },
        onInputChanged = remember { { _: String -> } }
    )
}

@Composable
@Preview
private fun PhoneEnterScreenPreLoadPreview() {
    val effectFlow = remember { b.a(0, 7, null) }

    // Covers the PreLoad branch with a null config and a null OAuth link status.
    PhoneEnterScreen(
        uiState = PhoneEnterUiState.PreLoad,
        effectFlow = effectFlow,
        config = null,
        processType = ProcessType.CHANGE_EMAIL,
        oauthLinkStatus = null,
        isShowIoSError = false,
        onCountryClick = remember { { } },
        onDismiss = remember { { } },
        onPhoneChanged = remember { { _: String -> } },
        onContinue = remember { { } },
        onInputChanged = remember { { _: String -> } }
    )
}
