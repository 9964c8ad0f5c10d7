/*
 * Draws a full-width row with an HTML title on the left and a Switch on the right, where the whole
 * row, not the switch, takes the tap. showSwitchItemWithDefaultStyle only supplies a text style
 * from the theme typography when none is given, then forwards everything to showSwitchItem. The
 * checked state is not kept here: the caller owns it and must change it in onClick, since the row
 * only reports the tap.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import ru.evtatia.sdk.guiCompose.theme.currentColors
import ru.evtatia.sdk.guiCompose.theme.currentDimens
import ru.evtatia.sdk.guiCompose.theme.typographyLocal
import ru.evtatia.sdk.guiCompose.theme.accent
import ru.evtatia.sdk.guiCompose.views.text.htmlText

@Composable
fun showSwitchItem(
    title: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    textStyle: TextStyle,
    onClick: () -> Unit
) {
    // Height and start padding come from the theme dimensions. The click shows no ripple because
    // indication is null. The remembered lambda is rebuilt only when enabled or onClick change, so
    // it never reads an outdated flag.
    Box(
        modifier = modifier
            .testTag("ItemSwitch.root")
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                // Clicks are ignored while the item is disabled
                onClick = remember(enabled, onClick) { { if (enabled) onClick() } }
            )
            .padding(
                start = currentDimens.spacing
            )
            .height(currentDimens.itemHeight)
    ) {
        Row(
            modifier = Modifier
                .padding(end = currentDimens.spacing)
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all the width the switch leaves, so the switch keeps its
            // place at the end of the row.
            htmlText(
                Modifier
                    .testTag("ItemSwitch.title")
                    .weight(1f),
                title,
                textStyle,
                2
            )
            // onCheckedChange is null, so the Switch takes no input of its own and only mirrors
            // checked, while taps go to the row's clickable. The checked thumb and track use the
            // accent palette.
            Switch(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier
                    .testTag("ItemSwitch.switch")
                    .padding(start = currentDimens.spacing),
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = currentColors.accent.primary,
                    checkedTrackColor = currentColors.accent.secondary
                )
            )
        }
    }
}

@Composable
fun showSwitchItemWithDefaultStyle(
    title: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    style: TextStyle?,
    onClick: () -> Unit
) {
    // A null style falls back to bodyMedium from the current theme typography.
    showSwitchItem(title, modifier, checked, enabled, style ?: typographyLocal.current.bodyMedium, onClick)
}
