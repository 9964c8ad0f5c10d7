/*
 * Provides two preset headlines that fill Headline's color, style and sizes from the theme through
 * ThemeAccessors with the current composer. Both use the primary type color and the theme spacing
 * as the gap under the text. They differ only in typography and in the minimum height and top gap.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.secondaryHeadline
import ru.evtatia.sdk.guiCompose.theme.headline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.theme.ThemeAccessors

@Composable
fun HeadlineText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The regular headline uses headline typography with headlineMinHeight and
    // headlineHeightWithoutGap, and onWidthMeasured keeps its no-op default.
    Headline(
        modifier = modifier,
        text = text,
        textColor = Color(ThemeAccessors.currentColors(currentComposer).type.primary.toULong()),
        textStyle = ThemeAccessors.currentTypography(currentComposer).headline,
        minHeight = ThemeAccessors.currentDimens(currentComposer).headlineMinHeight,
        heightWithoutGap = ThemeAccessors.currentDimens(currentComposer).headlineHeightWithoutGap,
        textInWidthGap = ThemeAccessors.currentDimens(currentComposer).spacing,
    )
}

@Composable
fun SecondaryHeadlineText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The secondary variant swaps in secondaryHeadline typography and the secondary minimum height
    // and top gap.
    Headline(
        modifier = modifier,
        text = text,
        textColor = Color(ThemeAccessors.currentColors(currentComposer).type.primary.toULong()),
        textStyle = ThemeAccessors.currentTypography(currentComposer).secondaryHeadline,
        minHeight = ThemeAccessors.currentDimens(currentComposer).secondaryHeadlineMinHeight,
        heightWithoutGap = ThemeAccessors.currentDimens(currentComposer).secondaryHeadlineHeightWithoutGap,
        textInWidthGap = ThemeAccessors.currentDimens(currentComposer).spacing,
    )
}
