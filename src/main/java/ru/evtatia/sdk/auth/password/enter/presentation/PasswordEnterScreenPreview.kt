/*
 * Shows PasswordEnterScreen in the IDE preview with fixed sample data and empty callbacks, without
 * a view model, so the layout can be checked for the enrollment process.
 */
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
    // Nothing emits into this flow, so the preview never shows a notice, and remember keeps one
    // instance across recompositions.
    val effects = remember { MutableSharedFlow<NoticeRequest>() }
    // Disabled screen (a request in progress) with no error, for the Webbankir product with no
    // account.
    PasswordEnterScreen(
        state = PasswordEnterUiState.Content(
            isProgress = true,
            error = null
        ),
        notices = effects,
        forceLogin = false,
        resourceMapper = ResourceMapper(LocalContext.current),
        processType = ProcessType.ENROLLMENT,
        productType = Config.ProductType.WEBBANKIR,
        account = null,
        showServices = false,
        config = remoteConfigWebbankir,
        onBack = {},
        onForgotPasswordClick = {},
        onPasswordChanged = {},
        onActionClick = {}
    )
}
