/*
 * FormSelectView draws a tappable form row: a one-line caption title, then the current value
 * beside a forward-arrow icon, then a divider. The whole column is one click target with a ripple.
 * When disabled, clicks are ignored and the value switches to the secondary text colour. Spacing,
 * colours and text styles come from the theme on every composition, so a theme change restyles the
 * row.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors

/**
 * The tint default is read from the theme at the call site and colours only the arrow icon; the
 * enabled flag does not change it.
 */
@Suppress("LongMethod")
@Composable
fun FormSelectView(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    enabled: Boolean = true,
    tint: Color = AppTheme.colorsLocal.current.theme.primary,
    onClick: () -> Unit
) {
    // All horizontal insets below use spaceL, so the title, value, icon and divider share one left
    // and right edge.
    val dimens = ThemeAccessors.currentDimens()
    val colors = ThemeAccessors.currentColors()
    val typography = ThemeAccessors.currentTypography()
    // The clickable sits on the outer modifier, so taps on the title or divider also fire onClick;
    // the remembered interaction source keeps ripple state across recompositions.
    Column(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            enabled = enabled,
            onClick = onClick
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title has no bottom padding, so the value row sits directly under it, offset only by
        // spaceXS.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spaceL,
                    end = dimens.spaceL,
                    top = dimens.spaceL,
                    bottom = 0.dp
                ),
            style = typography.caption.copy(color = colors.text.secondary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the value all the width left after the icon, so a long value
            // ellipsizes instead of pushing the icon off the row.
            Text(
                text = value,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = dimens.spaceL,
                        end = dimens.spaceL,
                        top = dimens.spaceXS,
                        bottom = 0.dp
                    ),
                style = typography.body.copy(color = if (enabled) colors.text.primary else colors.text.secondary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A null contentDescription leaves the arrow out of accessibility output; bottom
            // alignment pins it to the row's lower edge.
            Icon(
                painter = painterResource(R.drawable.ic_forward_m),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = dimens.spaceL)
                    .align(alignment = Alignment.Bottom),
                tint = tint
            )
        }
        Divider(
            modifier = Modifier.padding(
                start = dimens.spaceL,
                end = dimens.spaceL,
                top = dimens.spaceS,
                bottom = dimens.spaceS
            ),
            color = colors.border.divider,
            thickness = 1.dp
        )
    }
}
