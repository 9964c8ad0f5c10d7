/*
 * Renders PasswordFinishScreen once per UI state inside the app theme with a fixed palette. The
 * notice source comes from noticeFlow, and both callbacks are empty lambdas. Everything is wrapped
 * in remember, so each preview keeps the same instances across recompositions.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import o2.i_2
import flowutils.noticeFlow
import ru.evtatia.sdk.auth.ui.compose.webbankirPalette
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Preview
@Composable
private fun PasswordFinishScreenContentPreview() {
    // remember keeps one notice source for the life of this preview instead of creating a new one
    // on every recomposition.
    val notices: i_2<NoticeRequest> = remember { noticeFlow() }

    AppTheme(palette = webbankirPalette) {
        PasswordFinishScreen(
            state = PasswordFinishUiState.Content,
            notices = notices,
            onBack = remember { {} },
            onActionClick = remember { {} }
        )
    }
}

@Preview
@Composable
private fun PasswordFinishScreenLoginPreview() {
    // This preview shows only the top bar and background, because the Login branch draws no body.
    val notices: i_2<NoticeRequest> = remember { noticeFlow() }

    AppTheme(palette = webbankirPalette) {
        PasswordFinishScreen(
            state = PasswordFinishUiState.Login,
            notices = notices,
            onBack = remember { {} },
            onActionClick = remember { {} }
        )
    }
}
