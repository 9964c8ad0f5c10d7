/*
 * Lays out a headline inside AppBarScaffold using the Colored app bar style. A full-width Box with
 * a minimum height anchors its content to the bottom. Inside it, a Row is pushed down by a top
 * padding and holds the text, which takes the row's whole width. Each time the row is positioned,
 * its width goes back through onWidthMeasured so callers can react to the space the headline gets.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold

/**
 * The three Dp arguments shape the vertical layout: minHeight is the Box's floor, heightWithoutGap
 * is the space above the text row, and textInWidthGap is the space under the text.
 */
@Composable
fun Headline(
    text: String,
    modifier: Modifier,
    textColor: Color,
    textStyle: TextStyle,
    minHeight: Dp,
    heightWithoutGap: Dp,
    textInWidthGap: Dp,
    onWidthMeasured: (width: Float) -> Unit = {},
) {
    // The density is read during composition and later turns the pixel width reported by the row
    // into Dp.
    val density = LocalDensity.current.density
    AppBarScaffold(AppBarStyle.Colored) {
        // Content sits at the bottom center, so when minHeight is larger than the padded row, the
        // spare height goes above the headline.
        Box(
            modifier = modifier
                .testTag(tag = "Headline.root")
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = false,
                    onClick = {}
                )
                .padding(
                    start = AppTheme.dimensLocal.current.horizontalPadding,
                    end = AppTheme.dimensLocal.current.horizontalPadding
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // For example, a row 720 pixels wide at density 2.0 reports 360.0; the callback runs
            // on every global positioning, not only the first, and by default it does nothing.
            Row(
                modifier = Modifier
                    .padding(top = heightWithoutGap)
                    // Reports the measured width in density-independent units
                    .onGloballyPositioned { onWidthMeasured(it.size.width / density) }
            ) {
                // weight(1f) gives the text the full width the row leaves, so its width is set by
                // the row; alignBy aligns it on its first baseline.
                Text(
                    modifier = Modifier
                        .testTag(tag = "Headline.text")
                        .weight(1f)
                        .padding(bottom = textInWidthGap)
                        .alignBy(alignmentLine = FirstBaseline),
                    text = text,
                    overflow = TextOverflow.Ellipsis,
                    color = textColor,
                    style = textStyle
                )
            }
        }
    }
}
