package ru.evtatia.sdk.auth.nickname.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R

/**
 * Decline button for nickname screen's top bar
 *
 * @param onClick action on decline click
 */
internal fun nicknameTopBarDeclineButton(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.auth_nickname_menu_cancel).uppercase(),
        modifier = Modifier
            .testTag("NicknameScreenTestTags.declineButton")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClick
            )
    )
}
