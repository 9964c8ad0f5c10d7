/*
 * Renders the phone confirmation screen in the design-time preview, inside the app theme built
 * from webbankirPalette. It uses a fixed content state that shows a failure message, so the layout
 * can be checked without a view model.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirm
import ru.evtatia.sdk.auth.ui.compose.webbankirPalette
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme

@Preview
@Composable
private fun PhoneConfirmScreenPreview() {
    // Nothing emits into this flow, so no notice requests reach the screen in the preview.
    val effectsFlow = remember { MutableSharedFlow<NoticeRequest>() }
    val nextAvailableFrom = OffsetDateTime.now()
    AppTheme(webbankirPalette) {
        val state = PhoneConfirmUiState.Content(
            "",
            "70000000000",
            6,
            nextAvailableFrom,
            false,
            "Это не тот код. Осталось 2 попытки"
        )
        // All five callbacks are no-ops, because the preview only checks rendering.
        PhoneConfirmScreen(
            state,
            effectsFlow,
            ProcessType.CHANGE_EMAIL,
            Config.ProductType.WEBBANKIR,
            {},
            {},
            {},
            {},
            {}
        )
    }
}
