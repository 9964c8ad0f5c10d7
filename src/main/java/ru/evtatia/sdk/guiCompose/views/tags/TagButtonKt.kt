/*
 * Draws a one-line tag chip. The public tagButton passes its arguments to the private tag with the
 * NORMAL type. tag draws a rounded box of fixed height, filled with either the enabled or the
 * disabled background color of that type. Its caption uses the text color from the same state.
 * Height, corner radius and padding come from the theme's dimensions.
 */
package ru.evtatia.sdk.guiCompose.views.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.AppTheme

/**
 * Tag button.
 *
 * @param text button caption
 * @param modifier modifier
 * @param enabled is enabled button
 */
@Composable
fun tagButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = tag(
    text = text,
    type = TagButtonType.NORMAL,
    modifier = modifier,
    enabled = enabled
)

/**
 * The caller's modifier is chained after the test tag, height, clip and background, and before the
 * horizontal padding. So whatever it adds sits inside the clipped, colored shape. The enabled flag
 * only picks colors; nothing here turns off input.
 */
@Composable
private fun tag(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: TagButtonType
) {
    // Read from the composition local, so the chip follows whichever dimension set the enclosing
    // AppTheme provides.
    val dimens = AppTheme.dimensLocal.current

    Box(
        modifier = Modifier
            .testTag("Tag.button")
            .height(dimens.buttonHeight)
            .clip(RoundedCornerShape(dimens.cornerRadius))
            .background(color = if (enabled) type.backgroundEnColor else type.backgroundDisColor)
            .then(modifier)
            .padding(horizontal = dimens.horizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        // Kept to one line: a caption wider than the box minus its padding is cut with an
        // ellipsis, and the box does not grow taller.
        Text(
            modifier = Modifier.testTag("Tag.text"),
            text = text,
            style = AppTheme.typographyLocal.current.body.copy(
                color = if (enabled) type.textEnColor else type.textDisColor
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
