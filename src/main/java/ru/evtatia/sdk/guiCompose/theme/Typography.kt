package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.unit.sp

/**
 * Every default style reads color and fontFamily, so those two must stay the first parameters;
 * Kotlin defaults may only use earlier parameters. Passing another color or fontFamily to the
 * constructor restyles every style left at its default. A style passed explicitly is kept exactly
 * as given. copy(color = x) does not rebuild the styles, because copy passes every current
 * property value on. Line height minus font size gives the extra leading: header 50 on 50 adds
 * none, body 16 on 22 adds 6sp, and bodyBold16 16 on 20 adds 4sp. Within a group, a style that
 * differs only by weight, such as bodyMedium, keeps the same size, spacing and line height.
 */
data class Typography(
    val fontFamily: FontFamily = Typography2.fontFamily,
    val color: Color = TypeColors.dark.primary,
    // Display
    val header: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.i,
            fontSize = 50.sp,
            lineHeight = 50.sp
        ),

    val display1: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.i,
            fontSize = 60.sp,
            letterSpacing = TextUnitKt.a(0.82),
            lineHeight = 64.sp
        ),

    val display2: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.i,
            fontSize = 48.sp,
            lineHeight = 52.sp
        ),

    // Title
    val title1: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.i,
            fontFamily = fontFamily,
            fontSize = 34.sp,
            lineHeight = 40.sp
        ),

    val title2: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.i,
            fontSize = 25.sp,
            letterSpacing = TextUnitKt.a(0.36),
            lineHeight = 28.sp
        ),

    val title3: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.i,
            fontSize = 19.sp,
            letterSpacing = TextUnitKt.a(0.38),
            lineHeight = 24.sp
        ),

    // Headlines
    val headline1: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.i,
            fontFamily = fontFamily,
            fontSize = 13.sp,
            letterSpacing = TextUnitKt.a(0.2),
            lineHeight = 18.sp
        ),

    val headline2: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.g,
            fontSize = 12.sp,
            letterSpacing = TextUnitKt.a(0.4),
            lineHeight = 16.sp
        ),

    // Body
    val body: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.g,
            fontSize = 16.sp,
            letterSpacing = TextUnitKt.a(0.2),
            lineHeight = 22.sp
        ),

    val bodyMedium: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.h,
            fontSize = 16.sp,
            letterSpacing = TextUnitKt.a(0.2),
            lineHeight = 22.sp
        ),

    val bodyBold16: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.i,
            fontSize = 16.sp,
            letterSpacing = TextUnitKt.a(0.2),
            lineHeight = 20.sp
        ),

    // Caption
    val caption1: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.g,
            fontFamily = fontFamily,
            fontSize = 13.sp,
            letterSpacing = TextUnitKt.a(-0.08),
            lineHeight = 16.sp
        ),

    val caption1Medium: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.h,
            fontFamily = fontFamily,
            fontSize = 13.sp,
            letterSpacing = TextUnitKt.a(-0.08),
            lineHeight = 16.sp
        ),

    val caption2: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.g,
            fontFamily = fontFamily,
            fontSize = 11.sp,
            letterSpacing = TextUnitKt.a(0.07),
            lineHeight = 13.sp
        ),

    val captionBar: TextStyle =
        TextStyle(
            color = color,
            fontWeight = FontWeight.h,
            fontFamily = fontFamily,
            fontSize = 12.sp,
            letterSpacing = TextUnitKt.a(-0.08),
            lineHeight = 16.sp
        ),

    val caption14: TextStyle =
        TextStyle(
            color = color,
            fontFamily = fontFamily,
            fontWeight = FontWeight.g,
            fontSize = 14.sp,
            letterSpacing = TextUnitKt.a(0.2),
            lineHeight = 20.sp
        )
)
