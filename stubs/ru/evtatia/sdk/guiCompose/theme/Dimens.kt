// A stand-in for the UI kit's dimension set (the kit's own class is not in the tree): the
// spacings and component sizes the kit and the screens drawn with it read, in dp.
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Dimens(
    val horizontalPadding: Dp = 16.dp,
    val screenPadding: Dp = 16.dp,
    val componentSize: Dp = 40.dp,
    val boxSize: Dp = 40.dp,
    val iconSize: Dp = 24.dp,
    val iconSizeS: Dp = 16.dp,
    val iconSizeM: Dp = 24.dp,
    val tagIconSize: Dp = 16.dp,
    val chevronSize: Dp = 24.dp,
    val avatarSize: Dp = 56.dp,
    val logoSize: Dp = 64.dp,
    val itemHeight: Dp = 56.dp,
    val itemHeightCompact: Dp = 48.dp,
    val itemPadding: Dp = 16.dp,
    val itemStartPadding: Dp = 16.dp,
    val itemVerticalPadding: Dp = 12.dp,
    val buttonHeight: Dp = 56.dp,
    val compactButtonHeight: Dp = 40.dp,
    val buttonTextPadding: Dp = 16.dp,
    val compactTextPadding: Dp = 8.dp,
    val cornerRadius: Dp = 12.dp,
    val elevation: Dp = 4.dp,
    val dividerThickness: Dp = 1.dp,
    val dialogWidth: Dp = 320.dp,
    val dialogWidthFraction: Float = 0.85f,
    val dialogTopPadding: Dp = 24.dp,
    val dialogCornerRadius: Dp = 16.dp,
    val handleWidth: Dp = 32.dp,
    val handleHeight: Dp = 4.dp,
    val handleCornerRadius: Dp = 2.dp,
    val handleBottomPadding: Dp = 8.dp,
    val progressSize: Dp = 24.dp,
    val progressStrokeWidth: Dp = 2.dp,
    val progressPadding: Dp = 16.dp,
    val inputTopPadding: Dp = 8.dp,
    val errorTopPadding: Dp = 4.dp,
    val descriptionTopPadding: Dp = 8.dp,
    val startSpacing: Dp = 16.dp,
    val endSpacing: Dp = 16.dp,
    val bottomSpacing: Dp = 24.dp,
    val horizontalSpace: Dp = 16.dp,
    val verticalSpace: Dp = 16.dp,
    val largeSpacing: Dp = 32.dp,
    val space2XS: Dp = 2.dp,
    val spaceXS: Dp = 4.dp,
    val spaceS: Dp = 8.dp,
    val spaceM: Dp = 16.dp,
    val spaceL: Dp = 24.dp,
    val spaceXL: Dp = 32.dp,
    val headlineMinHeight: Dp = 56.dp,
    val headlineHeightWithoutGap: Dp = 40.dp,
    val secondaryHeadlineMinHeight: Dp = 48.dp,
    val secondaryHeadlineHeightWithoutGap: Dp = 32.dp,
) {
    /**
     * The presets' constructor: [defaultsMask] has a bit set for each dimension left at its
     * phone default; a clear bit 6 (the tablet preset) widens the screen padding.
     */
    constructor(defaultsMask: Int) : this(screenPadding = if (defaultsMask and 64 == 0) 48.dp else 16.dp)

    val xs: Dp get() = spaceXS
    val s: Dp get() = spaceS
    val m: Dp get() = iconSize
    val small: Dp get() = spaceS
    val spaceSmall: Dp get() = spaceS
    val spacingS: Dp get() = spaceS
    val spacingSmall: Dp get() = spaceS
    val spacing: Dp get() = spaceM
    val spacingM: Dp get() = spaceM
    val medium: Dp get() = spaceM
    val spacingRegular: Dp get() = spaceM
    val spacingMedium: Dp get() = spaceM
    val spaceMedium: Dp get() = spaceM
    val spacingLarge: Dp get() = spaceL
    val spacingXLarge: Dp get() = spaceXL
}
