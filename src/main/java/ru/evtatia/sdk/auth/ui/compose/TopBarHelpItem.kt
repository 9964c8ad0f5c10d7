/*
 * Draws the help icon at the theme's icon size and tints it with the theme's normal tint. Tapping
 * it calls onClick only while enabled is true.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.AppTheme

/**
 * The help button for top bar
 *
 * @param onClick on click action
 * @param enabled is button enabled
 */
@Composable
fun TopBarHelpItem(
    onClick: () -> Unit,
    enabled: Boolean
) {

    Icon(
        painter = painterResource(R.drawable.ic_hint_m),
        contentDescription = null,
        modifier = Modifier
            .size(AppTheme.dimensLocal.current.iconSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick
            )
            .testTag("HelpItemTestTags.helpButton"),
        tint = AppTheme.colorsLocal.current.theme.tint.normal
    )
}
