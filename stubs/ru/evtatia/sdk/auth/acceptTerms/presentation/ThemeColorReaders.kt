/*
 * Stand-ins for the sign-in SDK's shared theme colour readers (the SDK's own, merged into this
 * package by the shrinker, are not in the tree): the screen background and the text colours of
 * the current theme, in the forms the screens call them.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.ThemeValues

@Composable
fun background(theme: ThemeValues): Color = theme.colors.background

@Composable
fun backgroundColor(theme: ThemeValues): Color = theme.colors.background

@Composable
fun textColor(theme: ThemeValues): Color = theme.colors.text.primary

@Composable
@JvmName("backgroundColorOf")
fun ThemeValues.backgroundColor(): Color = colors.background

@Composable
fun ThemeValues.screenBackgroundColor(): Color = colors.background

@Composable
@JvmName("textColorOf")
fun ThemeValues.textColor(): Color = colors.text.primary

@Composable
fun ThemeValues.subtitleTextColor(): Color = colors.textSecondary

@Composable
@JvmName("textColorProviderOf")
fun ThemeValues.TextColorProvider(): Color = colors.textSecondary

@Composable
@JvmName("colorProviderOf")
fun ThemeValues.ColorProvider(): Color = colors.background

object ColorProvider {
    @Composable
    fun backgroundColor(theme: ThemeValues): Color = theme.colors.background

    @Composable
    fun backgroundScreen(): Color = ThemeValues.colors.background
}

object TextColor {
    @Composable
    fun current(): Color = ThemeValues.colors.textSecondary
}

object DescriptionColorProvider {
    @Composable
    fun color(theme: ThemeValues): Color = theme.colors.textSecondary
}
