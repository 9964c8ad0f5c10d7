package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.ui.compose.remoteConfigWebbankir
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Preview
@Composable
private fun PasswordEnterScreenPreview() {
    // Nothing emits to this flow, so the preview never shows a notice.
    val effects = remember { MutableSharedFlow<NoticeRequest>() }
    // Disabled screen in the invalid-password state with an empty error message, for the Webbankir
    // product with no account.
    PasswordEnterScreen(
        uiState = PasswordEnterUiState.Content(
            isPasswordValid = false,
            errorMessage = ""
        ),
        effects = effects,
        isEnabled = false,
        resourceMapper = ResourceMapper(LocalContext.current),
        processType = ProcessType.ENROLLMENT,
        productType = Config.ProductType.WEBBANKIR,
        account = null,
        showServices = false,
        config = remoteConfigWebbankir,
        onBack = {},
        onClickRecoveryPass = {},
        onPasswordChanged = {},
        onForwardClicked = {}
    )
}
