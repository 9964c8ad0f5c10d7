/*
 * Design-time preview of the nickname screen in its idle state with a prefilled nickname, so the
 * action button renders enabled; the notice flow never emits and every callback does nothing.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

@Preview
@Composable
private fun NicknameScreenPreview() {
    val notices = remember { MutableSharedFlow<NoticeRequest>() }

    NicknameScreen(
        state = NicknameUiState.Content(
            isProgress = false,
            nickname = "John",
        ),
        notices = notices,
        title = stringResource(id = R.string.auth_nickname_title_change_name),
        onNicknameChanged = {},
        onActionClick = {},
        onBack = {},
    )
}
