package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.theme.ThemeAccessors

/**
 * Both headline variants share the primary text color and spacing gap. They differ only in
 * typography and height dimensions.
 */
@Composable
fun HeadlineText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Headline(
        modifier = modifier,
        text = text,
        textColor = ThemeAccessors.currentColors().type.primary,
        textStyle = ThemeAccessors.appTypography().headline,
        minHeight = ThemeAccessors.appDimens().headlineMinHeight,
        heightWithoutGap = ThemeAccessors.appDimens().headlineHeightWithoutGap,
        textInWidthGap = ThemeAccessors.appDimens().spacing,
    )
}

@Composable
fun SecondaryHeadlineText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Headline(
        modifier = modifier,
        text = text,
        textColor = ThemeAccessors.currentColors().type.primary,
        textStyle = ThemeAccessors.appTypography().secondaryHeadline,
        minHeight = ThemeAccessors.appDimens().secondaryHeadlineMinHeight,
        heightWithoutGap = ThemeAccessors.appDimens().secondaryHeadlineHeightWithoutGap,
        textInWidthGap = ThemeAccessors.appDimens().spacing,
    )
}
