/*
 * Two Compose previews render EmailConfirmScreen with the same fixed Content state, no-op
 * callbacks and a notice flow that nothing emits into. They differ only in the theme palette,
 * remote config and product type passed in. Each wraps the screen in AppTheme, so colors come from
 * the palette given to it, or from AppTheme's own default when none is given.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.ui.compose.remoteConfigDefault
import ru.evtatia.sdk.auth.ui.compose.remoteConfigWebbankir
import ru.evtatia.sdk.auth.ui.compose.webbankirPalette
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Preview
@Composable
internal fun EmailConfirmScreenDefaultPreview() {
    // remember keeps one flow instance across recompositions, so the screen's notices parameter
    // does not change on every redraw.
    val effectFlow = remember { MutableSharedFlow<NoticeRequest>() }
    AppTheme {
        // The state has an empty code and email, confirm enabled, no progress and no failure.
        // nextAvailableFrom is set to five seconds after the moment the preview is composed.
        EmailConfirmScreen(
            state = EmailConfirmUiState.Content(
                confirmCode = "",
                email = "",
                nextAvailableFrom = OffsetDateTime.now().plusSeconds(5),
                isConfirmEnabled = true,
                isProgress = false,
                offersIsChecked = true,
                failure = null,
            ),
            notices = effectFlow,
            isForgotVisible = false,
            config = remoteConfigDefault,
            processType = ProcessType.CHANGE_EMAIL,
            productType = Config.ProductType.DEFAULT,
            onHelp = {},
            onCodeChanged = {},
            onOffersChecked = {},
            onConfirm = {},
            onAnotherEmail = {},
            onForgot = {},
            onReload = {},
            onBack = {},
        )
    }
}

@Preview
@Composable
internal fun EmailConfirmScreenWebbankirPreview() {
    val effectFlow = remember { MutableSharedFlow<NoticeRequest>() }
    // This is the same setup as the default preview, but with the alternate palette, the matching
    // remote config and the other product type.
    AppTheme(palette = webbankirPalette) {
        EmailConfirmScreen(
            state = EmailConfirmUiState.Content(
                confirmCode = "",
                email = "",
                nextAvailableFrom = OffsetDateTime.now().plusSeconds(5),
                isConfirmEnabled = true,
                isProgress = false,
                offersIsChecked = true,
                failure = null,
            ),
            notices = effectFlow,
            isForgotVisible = false,
            config = remoteConfigWebbankir,
            processType = ProcessType.CHANGE_EMAIL,
            productType = Config.ProductType.WEBBANKIR,
            onHelp = {},
            onCodeChanged = {},
            onOffersChecked = {},
            onConfirm = {},
            onAnotherEmail = {},
            onForgot = {},
            onReload = {},
            onBack = {},
        )
    }
}
