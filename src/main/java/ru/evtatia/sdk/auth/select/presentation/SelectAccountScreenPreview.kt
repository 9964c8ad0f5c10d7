/*
 * Renders the account selection screen in Compose previews with sample data: the regular accounts
 * list, the accountsMax list, and the WEBBANKIR product in its palette. Each preview keeps a
 * Notice channel and passes it to the screen as a flow. No notice is ever sent on it, so none
 * shows. All three use the Content state, the ENROLLMENT process, a visible binding state and no
 * fingerprint auth.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.auth.ui.compose.accounts
import ru.evtatia.sdk.auth.ui.compose.accountsMax
import ru.evtatia.sdk.auth.ui.compose.previewConfigWebbankir
import ru.evtatia.sdk.auth.ui.compose.webbankirPalette
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/**
 * Shows the regular account list. The callbacks are empty, so taps do
 * nothing.
 */
@Composable
@Preview
private fun SelectAccountScreenProgressDefaultPreview() {
    // remember keeps one channel across recompositions; without it, each recomposition would build
    // a new channel and a new flow.
    val effect = remember { Channel<Notice>() }
    // The sample list is turned into an array because the screen's accounts parameter takes one,
    // and remoteConfig stays null here.
    SelectAccountScreen(
        state = SelectAccountUiState.Content,
        notices = effect.receiveAsFlow(),
        processType = ProcessType.ENROLLMENT,
        productType = Config.ProductType.DEFAULT,
        remoteConfig = null,
        accounts = accounts.toTypedArray(),
        hideBindingState = false,
        performAuthWithFingerPrint = false,
        onSelectAccount = { },
        onBack = { },
        onCreateAccount = { },
    )
}

/**
 * Same setup as the default preview, but fed accountsMax instead of accounts, so the layout can be
 * checked with that list.
 */
@Composable
@Preview
private fun SelectAccountScreenProgressDefaultPreview2() {
    val effect = remember { Channel<Notice>() }
    SelectAccountScreen(
        state = SelectAccountUiState.Content,
        notices = effect.receiveAsFlow(),
        processType = ProcessType.ENROLLMENT,
        productType = Config.ProductType.DEFAULT,
        remoteConfig = null,
        accounts = accountsMax.toTypedArray(),
        hideBindingState = false,
        performAuthWithFingerPrint = false,
        onSelectAccount = { },
        onBack = { },
        onCreateAccount = { },
    )
}

@Composable
@Preview
private fun SelectAccountScreenContentWebbankirPreview() {
    val effect = remember { Channel<Notice>() }
    // The WEBBANKIR product type is drawn inside its own palette and with its remote config.
    AppTheme(theme = webbankirPalette) {
        // Unlike the other previews, remoteConfig is taken from the WEBBANKIR preview config
        // rather than left null.
        SelectAccountScreen(
            state = SelectAccountUiState.Content,
            notices = effect.receiveAsFlow(),
            processType = ProcessType.ENROLLMENT,
            productType = Config.ProductType.WEBBANKIR,
            remoteConfig = previewConfigWebbankir.remoteConfig,
            accounts = accountsMax.toTypedArray(),
            hideBindingState = false,
            performAuthWithFingerPrint = false,
            onSelectAccount = { },
            onBack = { },
            onCreateAccount = { },
        )
    }
}
