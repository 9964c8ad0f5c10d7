/*
 * Defines the set of text styles the theme uses, bundled as one immutable value. Each style's
 * default is built from the `fontFamily` and `color` parameters, so a caller who sets only those
 * two gets every style restyled at once. Styles passed in explicitly are used as given. The
 * secondary constructor is the route for callers that cannot pass a `Color`. It only ever sets the
 * two shared parameters, and all styles follow from them.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Style defaults only read `fontFamily` and `color` when the instance is constructed. `copy(color
 * = x)` therefore changes only the `color` property. Every style keeps the colour it already had,
 * because `copy` passes the current style values rather than re-running the defaults. In the
 * secondary constructor, a null `fontFamily` falls back to the default even when bit 0 is clear,
 * and mask bits above bit 1 are ignored. For example, a mask of 3 discards both arguments. A mask
 * of 0 with a non-null family uses both arguments as given.
 */
data class Typography(
    val fontFamily: FontFamily = Typography2.fontFamily,
    val color: Color = Color(TypeColors.dark.primary.toULong()),
    // Display
    val header: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 50.sp,
            lineHeight = 50.sp
        ),

    val display1: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 60.sp,
            letterSpacing = 0.82.sp,
            lineHeight = 64.sp
        ),

    val display2: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 48.sp,
            lineHeight = 52.sp
        ),

    // Title
    val title1: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            fontSize = 34.sp,
            lineHeight = 40.sp
        ),

    val title2: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 25.sp,
            letterSpacing = 0.36.sp,
            lineHeight = 28.sp
        ),

    val title3: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 19.sp,
            letterSpacing = 0.38.sp,
            lineHeight = 24.sp
        ),

    // Headlines
    val headline1: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            fontSize = 13.sp,
            letterSpacing = 0.2.sp,
            lineHeight = 18.sp
        ),

    val headline2: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            letterSpacing = 0.4.sp,
            lineHeight = 16.sp
        ),

    // Body
    val body: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            letterSpacing = 0.2.sp,
            lineHeight = 22.sp
        ),

    val bodyMedium: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            letterSpacing = 0.2.sp,
            lineHeight = 22.sp
        ),

    val bodyBold16: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            letterSpacing = 0.2.sp,
            lineHeight = 20.sp
        ),

    // Caption
    val caption1: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            fontSize = 13.sp,
            letterSpacing = -0.08.sp,
            lineHeight = 16.sp
        ),

    val caption1Medium: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            fontSize = 13.sp,
            letterSpacing = -0.08.sp,
            lineHeight = 16.sp
        ),

    val caption2: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            fontSize = 11.sp,
            letterSpacing = 0.07.sp,
            lineHeight = 13.sp
        ),

    val captionBar: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            fontSize = 12.sp,
            letterSpacing = -0.08.sp,
            lineHeight = 16.sp
        ),

    val caption14: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            letterSpacing = 0.2.sp,
            lineHeight = 20.sp
        )
) {
    /**
     * For Java callers, which cannot pass a Color: [color] is its packed value, and [defaultsMask]
     * has bit 0 set when fontFamily takes its default and bit 1 when color does.
     */
    constructor(fontFamily: FontFamily?, color: Long, defaultsMask: Int) : this(
        fontFamily = if (defaultsMask and 1 != 0 || fontFamily == null) Typography2.fontFamily else fontFamily,
        color = if (defaultsMask and 2 != 0) Color(TypeColors.dark.primary.toULong()) else Color(color.toULong())
    )
}
